/*
 * Sends the new password through updateRoomInfo for the dialog's room and hides the loading
 * dialog. It then toasts the server message on failure, or toasts success and dismisses.
 */
package app.room.dialog

import toast.ToastUtil
import com.star.cosmo.common.ktx.toggleVisibility

internal suspend fun updateRoomInfoSuspend(dialog: ChangePasswordDialog, password: String) {
    val response = dialog.repository?.run {
        val roomId = dialog.roomInfo.room_id
        updateRoomInfo(roomId, null, password, 0, 0)
    }

    toggleVisibility(dialog.loadingDialog, false)

    if (response == null || response.code != 200) {
        ToastUtil.show(response?.msg)
        return
    }

    ToastUtil.show("密码设置成功")
    dialog.dismiss()
}
