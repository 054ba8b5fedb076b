/*
 * Unfollows the seated user as a suspend lambda for VoiceRoomPersonalDialog. It posts the seat
 * user's id and toasts on failure; on success it toasts and calls onUnfollowed with userNum.
 */
package app.room.dialog

import app.util.toast
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VoiceRoomUnfollowJob(private val dialog: VoiceRoomPersonalDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(dialog) {
    val response = repository?.run {
        // userId must be non-null and numeric: !! throws on null and toInt throws
        // NumberFormatException otherwise.
        val requestJson = JSONObject().apply { put("attention_id", seat.userId!!.toInt()) }
        executeRequest { unfollowRequestJob(requestJson) }
    }
    // A null repository or response also counts as failure.
    if (response?.code != 200) {
        toast(response?.msg)
        return
    }
    toast("取消关注成功")
    onUnfollowed(userNum)
}
}
}
