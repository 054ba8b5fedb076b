package app.moments.click

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.sms.RouteNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.square.data.MomentsDetails
import square.recommend.SquareRecommendFragment2

/** Something a MomentsItemClickListener can be asked to perform. */
interface ActionTarget {
    fun perform()
}

/** A tap on a moment's row opens its comments. */
class MomentsClickListener(private val fragment: SquareRecommendFragment2) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as MomentsDetails
        RouteNavigator.build("/module_square/CommentActivity")
            .withString("extraMomentsDetail", data.toJson())
            .navigation(fragment.activity)
    }
}

/** Pull to refresh reloads the feed from its first page. */
class MomentsRefreshListener(private val fragment: SquareRecommendFragment2) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refresh()
    }
}

/** Reaching the end of the feed loads its next page. */
class MomentsLoadMoreListener(private val fragment: SquareRecommendFragment2) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.page++
        fragment.loadMoments()
    }
}
