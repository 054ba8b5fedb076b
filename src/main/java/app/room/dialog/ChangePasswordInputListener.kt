package app.room.dialog

import androidx.lifecycle.lifecycleScope
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import kotlinx.coroutines.launch

/** ChangePasswordDialog's password entry: a complete password is sent as the room's new password. */
class ChangePasswordInputListener(private val dialog: ChangePasswordDialog) : SmsConfirmationView.OnChangeListener {
    override fun onCodeChange(code: String, isComplete: Boolean) {
        if (!isComplete) return
        dialog.loadingDialog.show()
        dialog.lifecycleScope.launch { updateRoomInfoSuspend(dialog, code) }
    }
}
