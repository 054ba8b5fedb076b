package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * Sets the room's public chat to status (1 open, 2 closed); on success the dialog's room info
 * takes it. Loading hides and the dialog closes whatever the result.
 */
internal class PublicChatSwitchCoroutine(
    private val dialog: RoomScreenManagerDialog,
    private val status: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = executeRequest { dialog.repository.switchPublicChat(dialog.roomInfo.room_id, status) }
        toggleVisibility(dialog.loadingDialog, false)
        if (result?.code == 200) {
            dialog.roomInfo.public_chat_status = status
            ToastUtil.show(if (status == 1) "公屏已开启" else "公屏已关闭")
        } else {
            ToastUtil.show(result?.msg)
        }
        dialog.dismiss()
    }
}
