/*
 * Routes a click to one of four actions picked by the type given at construction, casting the
 * stored object to whatever that action needs. Type 0 focuses an SMS code view and shows the
 * keyboard, 1 opens a receiver's home page, 2 launches a score-cleaning coroutine on a dialog, and
 * anything else finishes a rank activity. A mismatched type and object pairing throws
 * ClassCastException only when the click happens.
 */
package app.device

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.account.sms.RouteNavigator
import app.room.dialog.SelfDialogCleanScore
import app.room.dialog.SelfDialog
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity
import kotlinx.coroutines.launch
import toast.ToastUtil

//按type分发几种不同的点击处理
class ClickDispatcher(val obj: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                //input输入框
                val self = obj as SmsConfirmationView
                // The keyboard is requested only when the view actually gains focus.
                if (self.requestFocus()) {
                    val imm = self.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(self, 0)
                }
            }
            1 -> {
                val self = obj as GuardianBean.GuardianBeanItem
                // A receiver user id of 0 gets a toast instead of navigation. Any other id opens
                // the home page, passing the id as extraCommon.
                if (self.receiver_user_info.user_id == 0) {
                    ToastUtil.show("神秘人")
                } else {
                    RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt(
                        "extraCommon",
                        self.receiver_user_info.user_id
                    ).navigation()
                }
            }
            2 -> {
                // The coroutine runs in the dialog's lifecycleScope, so it ends with that scope.
                val self = obj as SelfDialog
                self.lifecycleScope.launch(block = SelfDialogCleanScore(self, null))
            }
            else -> {
                val self = obj as GlobalRankActivity
                self.finish()
            }
        }
    }
}
