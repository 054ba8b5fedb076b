/*
 * Sends the loud speaker dialog's content as a broadcast message. The view model's visibility flag
 * is set true before the request and false after it. The outcome is toasted and the dialog is then
 * dismissed.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import toast.ToastUtil

suspend fun SendMessageTask(dialog: LoudSpeakerDialog, messageType: Ref.IntRef) {
    toggleVisibility(dialog.lazyViewModel.value, true)
    val repository = dialog.repository
    val resp = if (repository == null) {
        null
    } else {
        val params = JSONObject()
        // The dialog's type value is what goes under the "room_id" key.
        params.put("room_id", dialog.type)
        params.put("type", messageType.element)
        params.put("content", dialog.content)
        executeRequest { BroadcastMsgCoroutine(repository, params).run() }
    }
    if (resp?.code == 200) {
        ToastUtil.show("发送成功")
    } else {
        ToastUtil.show(resp?.msg)
    }
    // Reached after either toast, so the flag is reset and the dialog closes whatever the result.
    toggleVisibility(dialog.lazyViewModel.value, false)
    dialog.dismiss()
}
