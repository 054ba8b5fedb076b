@file:JvmName("VoiceRoomPersonalRequests")

package app.room.dialog

import androidx.lifecycle.lifecycleScope
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

/** Loads the card's user (the seat's user id) into the card; a failure is shown as its message. */
fun loadUserInfo(dialog: VoiceRoomPersonalDialog) {
    val userId = dialog.seat?.userId?.toIntOrNull() ?: return
    dialog.lifecycleScope.launch {
        val response = executeRequest {
            dialog.repository?.api?.otherUserInfo(RoomCommonRepository.toJsonRequestBody(JSONObject().put("user_id", userId)))
        }
        val info = response?.data
        if (response?.code == 200 && info != null) dialog.showUserInfo(info) else ToastUtil.show(response?.msg)
    }
}
