/*
 * Routes a click by an integer code: 0 dismisses a GameBoxDialog, 1 opens a number picker anchored
 * in a RoomSelectGiftDialog, and any other value treats the target as an achievement item. For
 * that item it either shows a toast or opens its sender's home page.
 */
package app.room.dialog

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.view.NumSelectAttachPopup
import app.account.sms.RouteNavigator
import toast.ToastUtil

/**
 * Each branch casts target with as, so a type paired with the wrong class throws
 * ClassCastException at click time.
 */
class DispatchClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {

                when (type) {
                    0                    -> {
                             (target as GameBoxDialog).dismiss()
                    }
                    1 -> {
                        val dialog = target as RoomSelectGiftDialog
                        // Force-unwrapped, so a dialog whose number view is still null throws here
                        // before any popup is built.
                        val numView: TextView = dialog.numTextView!!
                        val popupView = NumSelectAttachPopup(dialog.mContext)

                        val info = PopupInfo()
                        info.isDestroyOnDismiss = false
                        info.atView = dialog.numAnchorView
                        info.isRequestFocus = true
                        popupView.popupInfo = info
                        popupView.show() as NumSelectAttachPopup
                        popupView.setCallback(GiftNumberSelectListener(popupView, numView, dialog))
                    }
                    else                 -> {
                        val item = target as AchievementBean.AchievementBeanItem
                        // Sender id 0 only gets a fixed toast; any other id is passed as
                        // extraCommon to the home page route.
                        if (item.sender_user_info.user_id == 0) {
                            ToastUtil.show("神秘人")
                        } else {
                            RouteNavigator.build("/module_main/PersonalHomePageActivity")
                                .withInt("extraCommon", item.sender_user_info.user_id)
                                .navigation()
                        }
                    }
            }
    }

}
