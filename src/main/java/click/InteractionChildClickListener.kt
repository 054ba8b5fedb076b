/*
 * Handles taps inside an interaction message row. The host is cast to InteractionMessageFragment
 * and the row to an XMessage. Only a tap on the avatar acts: it opens the personal page of the
 * message's sender, using the fragment's context.
 */
package click

import android.view.View
import app.account.sms.RouteNavigator
import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.ui.interaction.InteractionMessageFragment

/** Taps on an interaction row's views (kind 2: an interaction page): the avatar opens the sender's page. */
class InteractionChildClickListener(private val host: Any, private val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The when has only an else branch, so every kind, not only 2, runs this path, and the
        // host must be an InteractionMessageFragment or the cast throws.
        when (kind) {
            else -> {
                val fragment = host as InteractionMessageFragment
                // Read before the view id is checked, so the cast to XMessage runs for every child
                // tap and throws if the adapter holds another row type.
                val message = adapter.data[position] as XMessage
                if (view.id == R.id.ivAvatar) {
                    RouteNavigator.build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", message.fromId)
                        .navigation(fragment.requireContext())
                }
            }
        }
    }
}
