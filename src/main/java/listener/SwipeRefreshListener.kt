/*
 * Reloads an interaction message page when the user pulls to refresh.
 */
package listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.star.cosmo.message.ui.interaction.InteractionMessageFragment

/** Pull to refresh: kind 1 reloads an interaction page. */
class SwipeRefreshListener(private val host: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The when has only an else branch, so for any kind the host is cast to
        // InteractionMessageFragment and reloaded; any other host type throws.
        when (kind) {
            else -> (host as InteractionMessageFragment).loadData()
        }
    }
}
