/*
 * Sets the microphone status of the dialog's user and reports the server's answer in a toast. The
 * room id, target user and status are packed into a JSON request body and sent through
 * executeRequest.
 */
package app.room.dialog

import toast.ToastUtil
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

/** Extracted from [SeatManagerDialog]. */
suspend fun MuteSeatCoroutine(dialog: SeatManagerDialog, status: Int, isNew: Boolean) {
    // Without a repository no request is made, so the response stays null.
    val response: BaseResponse<*>? = dialog.repository?.let {
        val params = JSONObject().apply {
            put("room_id", dialog.roomInfo.room_id)
            put("to_user_id", dialog.userId)
            put("mike_status", status)
        }
        executeRequest { it.api?.muteSeat(RoomCommonRepository.toRequestBody(params)) }
    }
    if (response?.code == 200) {
        // isNew only selects which of the two success messages is shown.
        ToastUtil.show(if (isNew) "开麦成功" else "禁麦成功")
    } else {
        // On failure the server's own message is shown.
        ToastUtil.show(response?.msg)
    }
    // Runs after both branches, so the dialog closes whether the request succeeded or not.
    dialog.dismiss()
}
