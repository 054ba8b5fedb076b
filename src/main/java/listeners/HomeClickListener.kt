/*
 * Serves home-screen callbacks. A banner click may open a web page, a pull-to-refresh reloads the
 * follow list from page 1, and tabs take their labels from a list. A player event passes on the
 * playback state. target is cast to a different type for each callback, so each instance only
 * suits the callback its target fits.
 */
package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.relation.FollowFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.youth.banner.listener.OnBannerListener
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.exoplayer2.Player

class HomeClickListener(private val target: Any) : ListenerSet.Event<Player.Listener>, OnBannerListener<Any>,
    TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {

    override fun OnBannerClick(data: Any?, position: Int) {
        val bean = data as BannerBean
        //    type_id 为 1 的轮播图打开网页
        if (bean.navi.type_id == 1) {
            val url = bean.navi.url
            Router.getInstance().build("/module_web/WebActivity").withString("url", url).navigation()
        }
    }

    override fun onRefresh() {
        val fragment = target as FollowFragment
        val adapter = fragment.adapter
        // Load-more is switched off and its loading state ended before the page is reset to 1 and
        // data reloads.
        adapter.loadMoreModule.isEnableLoadMore = false
        fragment.page = 1
        adapter.loadMoreModule.loadMoreComplete()
        fragment.loadData()
    }

    override fun invoke(listener: Player.Listener) {
        listener.onPlaybackStateChanged((target as PlaybackInfo).playbackState)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val entity = target as QuickMultipleEntity
        // The position must be a valid index into tabList.
        tab.setText(entity.tabList[position].name)
    }
}
