package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.HomeFragment

/** Pull to refresh of a home page (kind 1: the party page, which loads again). */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            1 -> (target as HomeFragment).loadData()
        }
    }
}
