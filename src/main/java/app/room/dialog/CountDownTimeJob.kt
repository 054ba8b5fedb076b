/*
 * Asks the server to start a countdown of the given seconds on one seat of the current room,
 * toasts the outcome and closes the dialog. CountDownTimeJob wraps that call as a suspend lambda
 * taking a CoroutineScope, so ChooseTimeDialog can launch it.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation
import toast.ToastUtil

suspend fun ChooseTimeDialog.countDownTime(seatNumber: Int, seconds: Int) {
    val response = repository?.run {
        val requestJson = JSONObject().apply {
            put("room_id", mRoomInfoBean.room_id)
            put("seat_number", seatNumber)
            put("seconds", seconds)
        }
        executeRequest { startSeatCountdown(requestJson) }
    }
    // A null repository gives a null response, which takes the else branch.
    if (response?.code == 200) {
        ToastUtil.show("计时开始")
    } else {
        ToastUtil.show(response?.msg)
    }
    // Runs on success and on failure alike.
    dismiss()
}

/** countDownTime as a coroutine body, for ChooseTimeDialog's Java code that launches it. */
class CountDownTimeJob(
    private val dialog: ChooseTimeDialog,
    private val seatNumber: Int,
    private val seconds: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.countDownTime(seatNumber, seconds)
}
