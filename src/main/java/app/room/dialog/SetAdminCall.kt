/*
 * Toggles a user's room-admin status from a seat manager dialog, sends the request, toasts the
 * outcome and closes the dialog.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject
import toast.ToastUtil

/**
 * 设置或取消房间管理
 */
class SetAdminCall(val dialog: SeatManagerDialog) {
    suspend operator fun invoke() {
        // Inverts the current state: a manager gets 0 to remove the role, anyone else gets 1 to
        // grant it.
        val isAdmin = if (dialog.isManager) 0 else 1
        val resp: BaseResponse<*>? = dialog.repository?.setRoomAdminSuspend(JSONObject().apply {
            put("room_id", dialog.roomInfo.room_id)
            put("to_user_id", dialog.userId)
            put("is_set_admin", isAdmin)
        })
        if (resp?.code == 200) {
            if (isAdmin == 1) {
                ToastUtil.show("设为管理成功")
            } else {
                ToastUtil.show("取消管理成功")
            }
        } else {
            ToastUtil.show(resp?.msg)
        }
        // Dismissed whether or not the request succeeded.
        dialog.dismiss()
    }
}
