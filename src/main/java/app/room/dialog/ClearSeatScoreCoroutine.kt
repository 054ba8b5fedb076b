/*
 * Clears one seat's score counter in the dialog's room by resolving who sits there and sending
 * that user id to the dialog's repository. It then reports the result through the optional
 * callback and, when showToast is set, a success or failure toast.
 */
package app.room.dialog

import app.room.gift.RoomManager
import toast.ToastUtil

/** Extracted from [SeatManagerDialog]. */
suspend fun ClearSeatScoreCoroutine(
    dialog: SeatManagerDialog,
    callback: ((Int) -> Unit)?,
    showToast: Boolean
) {
    val roomManager = RoomManager.instanceHolder.instance
    // Seat index 0 is the user's own seat, and higher indexes are shifted by one into seatList, so
    // seatIndex 3 reads seatList[2].
    val targetId = if (dialog.seatIndex == 0) {
        roomManager.selfSeat.userId
    } else {
        roomManager.seatList[dialog.seatIndex - 1].userId
    }?.toIntOrNull() ?: 0

    // A missing or non-numeric user id becomes 0 and ends the call here, before any request and
    // without invoking the callback.
    if (targetId == 0) return

    val response = dialog.repository?.clearSeatCount(dialog.roomInfo.room_id, dialog.seatIndex, targetId)

    if (response?.code == 200) {
        callback?.invoke(200)
        if (showToast) ToastUtil.show("麦位计数清除成功")
    } else {
        // When no response is returned, for example because the dialog has no repository, the
        // callback receives 999.
        callback?.invoke(response?.code ?: 999)
        if (showToast) ToastUtil.show("麦位计数清除失败 ${response?.msg}")
    }
}
