package app.ui.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.mine.ui.relationship.RelationshipActivity
import coroutine.CoroutineStarter
import app.room.dialog.MuteSeatCoroutine
import app.room.dialog.RedemptionDialog
import roomdialog.SeatManagerDialog
import roomjoin.RoomJoiner
import router.ArouterNavigator

/**
 * One listener class serves several screens. Kind selects the branch and fixes which type target
 * must be, so a mismatched pair fails with a ClassCastException on click.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val f = target as FootMarkBean
                RoomJoiner.getInstance().joinRoom(
                    com.blankj.utilcode.util.a_2.a() as FragmentActivity,
                    f.id,
                    FootMarkNavigator(f)
                )
            }
            1 -> {
                val fragment = target as BoxDescDialog
                ArouterNavigator.getInstance()
                ArouterNavigator.build("/module_wallet/WalletActivityV2").navigation(fragment.context)
            }
            2 -> (target as RelationshipActivity).onBackPressed()
            3 -> (target as RedemptionDialog).dismiss()
            else -> {
                val t = target as SeatManagerDialog
                val muted = t.isMuted
                // The coroutine gets an index derived from the current state: 3 when the seat is
                // muted, 2 when not.
                val index = if (muted) 3 else 2
                CoroutineStarter.launch(androidx.activity.p_2.f(t), null, 0, MuteSeatCoroutine(t, index, muted, null), 3)
            }
        }
    }
}
