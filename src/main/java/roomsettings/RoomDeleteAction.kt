/*
 * Runs as a suspend lambda on a coroutine scope. It reads the sheet's title and notice fields and
 * sends them with the room id to the room-setting update. It then hides the sheet's loading dialog
 * and either closes the sheet or shows the server's message. It does nothing once the sheet's
 * binding is gone.
 */
package roomsettings

import app.room.dialog.RoomCommonRepository
import app.room.dialog.toRequestBody
import com.star.cosmo.common.ktx.toggleVisibility
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil

/** Saves the room's title and notice from the settings sheet (MultiClickListener kind 2). */
class RoomDeleteAction(private val fragment: RoomSettingsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding ?: return
        val params = JSONObject()
            .put("room_id", fragment.roomInfo?.room_id ?: 0)
            .put("room_name", binding.etTitle.text.toString())
            .put("notice", binding.etNotice.text.toString())
        // A thrown failure or a null api leaves answer null, so the else branch shows the fallback
        // network text.
        val answer = runCatching { RoomCommonRepository(fragment.requireContext()).api?.updateRoomSetting(params.toRequestBody()) }.getOrNull()
        toggleVisibility(fragment.loading.value, false)
        if (answer?.code == 200) {
            ToastUtil.show("保存成功")
            fragment.dismiss()
        } else {
            ToastUtil.show(answer?.msg ?: "网络错误")
        }
    }
}
