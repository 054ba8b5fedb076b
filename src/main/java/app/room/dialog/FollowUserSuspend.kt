/*
 * Follows the user sitting on the dialog's seat. It sends that user's id as attention_id through
 * FollowRoomTask inside executeRequest. On failure it toasts the response message; on success it
 * toasts and calls updateUserNum.
 */
package app.room.dialog

import toast.ToastUtil
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

internal suspend fun followUserSuspend(dialog: VoiceRoomPersonalDialog) {
    val response = dialog.repository?.run {
        // Throws if the seat has no userId or the id is not numeric.
        val to_user_id = dialog.seat.userId!!.toInt()
        executeRequest {
            FollowRoomTask(this@run, JSONObject().apply {
                put("attention_id", to_user_id)
            })
        }
    }
    // A null response also covers the case where the dialog has no repository.
    if (response == null || response.code != 200) {
        ToastUtil.show(response?.msg)
    } else {
        ToastUtil.show("关注成功")
        dialog.updateUserNum(dialog.userNum)
    }
}

/** followUserSuspend as a coroutine body, for the Java listeners that launch it. */
class FollowUserSuspend(private val dialog: VoiceRoomPersonalDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs followUserSuspend for the stored dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) = followUserSuspend(dialog)
}
