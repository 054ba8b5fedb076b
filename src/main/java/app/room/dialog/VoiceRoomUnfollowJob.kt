package app.room.dialog

import app.util.toast
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

/**
 * A null repository or null response also takes the failure branch; onUnfollowed runs only on code
 * 200.
 */
suspend fun VoiceRoomPersonalDialog.unfollowJob() {
    val response = repository?.run {
        val requestJson = JSONObject().apply { put("attention_id", seat.userId!!.toInt()) }
        executeRequest { unfollowRequestJob(requestJson) }
    }
    if (response?.code != 200) {
        toast(response?.msg)
        return
    }
    toast("取消关注成功")
    onUnfollowed(userNum)
}
