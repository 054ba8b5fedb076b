/*
 * A single click listener whose kind, fixed at construction, picks the action to run on an untyped
 * target. The target is cast to the type that kind expects, so a mismatched target and kind throws
 * ClassCastException at click time, not at construction. For kinds 0 to 4 it confirms a box
 * selection, goes back, shows a kick-out reason, opens the order list, or requests record-audio
 * permission.
 */
package app.room.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import com.star.cosmo.room.view.bottombar.BottomBarView
import permexplain.ExplainReasonHandler
import com.permissionx.guolindev.PermissionMediator
import permsettings.SettingsRedirectHandler
import com.star.cosmo.room.ui.dialog.order.OrderListDialog as OrderDetailDialog
import app.room.dialog.KickoutReasonDialog
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import app.room.gift.RecordPermissionCallback

class RoomBarClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val bs = target as BoxSelectDialog
                // Does nothing if the dialog has no listener.
                bs.listener?.confirm("decomposes")
            }
            1 -> (target as RealNameAuthenticationActivity).onBackPressed()
            2 -> {
                val kd = target as KickoutReasonDialog
                // Passes the reason text as typed at click time.
                kd.showReasonDialog(kd.binding.etReason.text.toString())
            }
            3 -> {
                val f = target as RoomBaseFragment
                // Nothing opens while roomInfo is still null.
                f.viewModel.roomInfo.value?.let { bean ->
                    val dialog = OrderDetailDialog(bean)
                    dialog.show(f.parentFragmentManager, dialog.tag)
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here, so the target must then be a
                // BottomBarView.
                val bb = target as BottomBarView
                val action = BottomBarView.MicPermissionAction(bb)
                // The request runs on whichever activity is on top, which must be a
                // FragmentActivity.
                val state = PermissionMediator(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity)
                    .permissions(listOf(*arrayOf("android.permission.RECORD_AUDIO")))
                state.explainReasonCallback = ExplainReasonHandler()
                state.forwardToSettingsCallback = SettingsRedirectHandler()
                // The outcome goes to RecordPermissionCallback wrapping the bar's mic action.
                state.request(RecordPermissionCallback(action))
            }
        }
    }
}
