/*
 * Uses the same kind-selects-action scheme on an untyped target, for dialog and screen buttons.
 * Any kind above 4 falls through to the wallet screen's back action.
 */
package app.room.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.star.cosmo.room.ui.dialog.InputMessageDialog
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity
import com.star.cosmo.room.view.bottombar.BottomBarView
import com.star.cosmo.wallet.ui.WalletActivityV2
import room.order.DispatchOrderDialog
import app.room.dialog.LoudSpeakerDialog
import com.blankj.utilcode.util.KeyboardUtils

class RoomDialogClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as BoxDecomposeDialog).dismiss()
            1 -> {
                val t = target as InputMessageDialog
                // The loudspeaker dialog is shown on the top activity's fragment manager before
                // the input dialog closes.
                val dialog = LoudSpeakerDialog(t.roomId)
                dialog.show((com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, dialog.tag)
                t.dismiss()
            }
            // Throws if the dialog's binding is null.
            2 -> (target as DispatchOrderDialog).binding!!.etContent.let { input -> KeyboardUtils.showSoftInput(input) }
            3 -> (target as VoiceRoomRankActivity).finish()
            // A null listener makes this a no-op.
            4 -> (target as BottomBarView).listener?.onAction()
            else -> (target as WalletActivityV2).onBackPressed()
        }
    }
}
