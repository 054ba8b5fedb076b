package roomjoin

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.AppContext
import app.audio.panel.PasswordDialog
import app.di.AppComponentImpl
import app.room.api.RoomApiService
import app.room.gift.RoomManager
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import toast.ToastUtil

/**
 * The way into and out of a voice room: checks a room before its screen opens (asking for the password of a
 * locked room) and leaves the room on the voice room and the server.
 */
class RoomJoiner private constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val api: RoomApiService
        get() = ((AppContext.getContext() as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl)
            .roomApiServiceProvider.get()

    /**
     * Checks the room and answers a non-empty text when it may be entered: the password typed for a locked
     * room (the owner enters his own without one), else the room's id. An empty text when the user cancels
     * or the server refuses the room; a refused password is asked again.
     */
    fun joinRoom(activity: FragmentActivity, roomId: Int, answer: Function1<*, *>) {
        // Also the Java lambda classes that implement Function1 raw.
        @Suppress("UNCHECKED_CAST")
        val callback = answer as (String) -> Any?
        if (roomId <= 0 || activity.isFinishing) {
            ToastUtil.show("房间不存在")
            return
        }
        activity.lifecycleScope.launch {
            val answer = call { api.getRoomInfo(body(JSONObject().put("room_id", roomId))) }
            val room = answer?.data
            if (answer == null || answer.code != 200 || room == null) {
                ToastUtil.show(answer?.msg ?: "网络错误")
                callback("")
                return@launch
            }
            if (room.is_lock != 1 || room.owner_id == RoomManager.getSelfUserId()) {
                callback(roomId.toString())
                return@launch
            }
            askPassword(activity, roomId, callback)
        }
    }

    /** The password dialog of a locked room: a refused password asks again (its dialog closes), a cancel answers "". */
    private fun askPassword(activity: FragmentActivity, roomId: Int, callback: (String) -> Any?) {
        val dialog = PasswordDialog(object : PasswordDialog.PasswordDialogListener {
            override fun cancel() {
                callback("")
            }

            override fun onCodeEntered(str: String) {
                activity.lifecycleScope.launch {
                    val check = call {
                        api.checkRoomPassword(body(JSONObject().put("room_id", roomId).put("password", str)))
                    }
                    if (check != null && check.code == 200) {
                        callback(str)
                    } else {
                        ToastUtil.show(check?.msg ?: "网络错误")
                        askPassword(activity, roomId, callback)
                    }
                }
            }
        })
        dialog.show(activity.supportFragmentManager, "room_password")
    }

    /**
     * Enters the room on the server (with the password of a locked room) and answers its info, or null and
     * the server's message.
     */
    fun enterRoom(roomId: Int, password: String?, callback: (RoomInfoBean?, String) -> Unit) {
        scope.launch {
            val answer = call {
                api.enterRoom(body(JSONObject().put("room_id", roomId).put("password", password ?: "")))
            }
            if (answer != null && answer.code == 200 && answer.data != null) callback(answer.data, "")
            else callback(null, answer?.msg ?: "网络错误")
        }
    }

    /**
     * Leaves the current room: the voice room at once, the server unless the room is gone already; then
     * answers "success" to callback.
     */
    fun leaveRoom(callback: (String) -> Unit, roomGone: Boolean) {
        val manager = RoomManager.instanceHolder.instance
        val roomId = manager.roomState.roomId
        manager.inRoom = false
        TRTCVoiceRoom.sharedInstance(AppContext.getContext()).exitRoom(null)
        scope.launch {
            if (!roomGone && roomId > 0) {
                call { api.exitRoom(body(JSONObject().put("room_id", roomId))) }
            }
            callback("success")
        }
    }

    private suspend fun <T> call(block: suspend () -> BaseResponse<T>): BaseResponse<T>? =
        withContext(Dispatchers.IO) { runCatching { block() }.getOrNull() }

    private fun body(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    companion object {
        private val single by lazy { RoomJoiner() }

        @JvmStatic
        fun getInstance(): RoomJoiner = single
    }
}
