/*
 * Clears the room's chat on the server, then hides the loading dialog, toasts the result and
 * dismisses the dialog on every path. ClearRoomChatTask wraps that same call as a coroutine body.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import util.JsonUtils
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import kotlin.coroutines.Continuation

internal suspend fun RoomScreenManagerDialog.clearRoomChat() {
    val repository = this.repository
    // A missing repository leaves the result null, so the failure toast shows a null message and
    // the dialog still closes.
    val result: BaseResponse<*>? = if (repository == null) {
        null
    } else {
        val params = JsonUtils.jsonOf("room_id", roomInfo.room_id)
        executeRequest { repository.api?.clearRoomChat(RoomCommonRepository.toRequestBody(params)) }
    }
    toggleVisibility(loadingDialog, false)
    if (result?.code == 200) {
        ToastUtil.show("清除屏幕成功")
    } else {
        ToastUtil.show(result?.msg)
    }
    dismiss()
}

/** clearRoomChat as a coroutine body, for the Java listeners that launch it. */
internal class ClearRoomChatTask(private val dialog: RoomScreenManagerDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.clearRoomChat()
}
