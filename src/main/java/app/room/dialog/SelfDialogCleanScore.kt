/*
 * Resets the count for the user at seatIndex and sends seatIndex + 1 as the seat. Errors are only
 * logged, and finally dismisses the dialog on every exit.
 */
package app.room.dialog

import app.room.gift.RoomManager
import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.cancellation.CancellationException

suspend fun SelfDialog.cleanScore() {
    try {
        //清除麦位计数
        val otherId = RoomManager.instance.seatList[seatIndex].userId
        // Missing or non-numeric ids become 0 and skip the request.
        val to = otherId?.toIntOrNull() ?: 0
        if (to == 0) return
        val result = presenter?.clearSeatCount(roomInfo.room_id, seatIndex + 1, to)
        if (result?.code != 200) {
            LogUtils.e("麦位计数清除失败 ${result?.msg}")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        dismiss()
    }
}
