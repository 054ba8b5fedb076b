package app.room.dialog

import app.util.toast
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

suspend fun ChooseTimeDialog.countDownTime(seatNumber: Int, seconds: Int) {
    val response = repository?.run {
        val requestJson = JSONObject().apply {
            put("room_id", roomInfo.room_id)
            put("seat_number", seatNumber)
            put("seconds", seconds)
        }
        executeRequest { startSeatCountdown(requestJson) }
    }
    if (response?.code == 200) {
        toast("计时开始")
    } else {
        toast(response?.msg)
    }
    // The dialog closes after success, failure, or no request at all when repository is null.
    dismiss()
}
