/*
 * Requests the room categories of type 2 and hands each outcome to the caller's Handler.Callback
 * from coroutines launched in a new MainScope. A thrown error becomes a Message with what -1 and a
 * fixed text as obj, and each response is passed to getRoomCategoryManage together with the
 * activity and handler.
 */
package app.mine.guild

import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Loads the room categories and reports the result to [handler] on the main thread. */
suspend fun GuildViewModel.getRoomCategory(activity: AppCompatActivity, handler: Handler.Callback) {
    val jsonObject = JSONObject().apply {
        put("type", 2)
    }
    repository.request(RoomCategoryRequest(repository, jsonObject)::invoke).catch {
        MainScope().launch {
            // Drops the error report if the activity is already destroyed, so the callback never
            // runs against a finished screen.
            if (activity.isDestroyed) {
                return@launch
            }
            Log.e("MineViewModel", it.message.toString())
            handler.handleMessage(
                Message.obtain(
                    null,
                    -1,
                    "网络异常"
                )
            )
        }
    }.collect {
        MainScope().launch {
            getRoomCategoryManage(activity, it, handler)
        }
    }
}
