/*
 * Dispatches clicks by kind on an untyped target that is cast per kind. The actions are joining a
 * footprint's room, opening the wallet route, going back, dismissing a dialog, or toggling a
 * seat's mic ban. Any kind above 3 expects a SeatManagerDialog.
 */
package app.ui.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.mine.ui.relationship.RelationshipActivity
import app.room.dialog.MuteSeatCoroutine
import app.room.dialog.RedemptionDialog
import app.room.dialog.SeatManagerDialog
import roomjoin.RoomJoiner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.launch

class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val f = target as FootMarkBean
                // Joins the room on the top activity, with FootMarkNavigator built from the same
                // bean.
                RoomJoiner.getInstance().joinRoom(
                    ActivityUtils.getTopActivity() as FragmentActivity,
                    f.id,
                    FootMarkNavigator(f)
                )
            }
            1 -> {
                val fragment = target as BoxDescDialog
                // Navigates by route path with the dialog's context.
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.context)
            }
            2 -> (target as RelationshipActivity).onBackPressed()
            3 -> (target as RedemptionDialog).dismiss()
            else -> {
                val t = target as SeatManagerDialog
                val muted = t.micBanned
                // For example, micBanned true gives 3 and false gives 2; both values go to
                // MuteSeatCoroutine along with the current state.
                val index = if (muted) 3 else 2
                // Runs in the dialog's lifecycleScope, so it is cancelled when that lifecycle
                // ends.
                t.lifecycleScope.launch { MuteSeatCoroutine(t, index, muted) }
            }
        }
    }
}
