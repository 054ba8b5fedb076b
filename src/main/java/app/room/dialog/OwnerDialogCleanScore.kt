/*
 * Resets the seat count for the logged-in user in this room, then reports "clean_seat" through the
 * callback and closes the dialog. A failure only shows a toast and leaves the dialog open.
 */
package app.room.dialog

import userdata.UserDataManager
import toast.ToastUtil
import kotlin.coroutines.cancellation.CancellationException

suspend fun OwnerSelftDialog.cleanScore() {
    try {
        //清除麦位计数
        val userId = UserDataManager.getInstance().getLoginUser()?.userInfo?.user_id ?: 0
        // No logged-in user maps to 0, so nothing is sent.
        if (userId == 0) return
        val result = presenter?.clearSeatCount(roomInfo.room_id, 0, userId)
        if (result?.code == 200) {
            callback?.invoke("clean_seat")
            dismiss()
        } else {
            ToastUtil.show("麦位计数清除失败 ${result?.msg}")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtil.show("麦位计数清除失败 ${e.message}")
    }
}
