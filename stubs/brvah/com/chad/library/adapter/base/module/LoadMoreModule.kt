// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central):
// load more. An adapter that implements LoadMoreModule gets a footer row; binding a row near the
// end while the state is Complete and loading is enabled calls the listener (posted, as the
// library does), and the state stays Loading until loadMoreComplete() or loadMoreEnd().
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

interface LoadMoreModule {
    /** A new module over the adapter; the adapter makes its own on creation. */
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(baseQuickAdapter)
}

enum class LoadMoreStatus { Complete, Loading, Fail, End }

class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {
    private var listener: OnLoadMoreListener? = null
    /** The footer view kind a list sets; the stand-in's footer is its status text. */
    @JvmField
    var loadMoreView: BaseLoadMoreView? = null
    var loadMoreStatus = LoadMoreStatus.Complete
        private set
    /** Whether load more ended with its footer hidden. */
    var isLoadEndMoreGone = false
        private set
    var isAutoLoadMore = true
    var preLoadNumber = 1
    /** Set by callers; this stand-in starts load more whether or not the rows fill the list. */
    var isEnableLoadMoreIfNotFullPage = true

    var isEnableLoadMore = false
        set(value) {
            val before = hasLoadMoreView()
            field = value
            val after = hasLoadMoreView()
            if (before && !after) {
                adapter.notifyItemRemoved(loadMoreViewPosition)
            } else if (!before && after) {
                loadMoreStatus = LoadMoreStatus.Complete
                adapter.notifyItemInserted(loadMoreViewPosition)
            }
        }

    val isLoading: Boolean get() = loadMoreStatus == LoadMoreStatus.Loading

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
        isEnableLoadMore = true
    }

    /** The footer shows with a listener, enabled, not ended gone, and only under some rows. */
    fun hasLoadMoreView(): Boolean =
        listener != null && isEnableLoadMore && !(loadMoreStatus == LoadMoreStatus.End && isLoadEndMoreGone) &&
            adapter.dataCount() > 0

    val loadMoreViewPosition: Int get() = adapter.headerLayoutCount + adapter.dataCount()

    internal fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView()) return
        if (position < adapter.itemCount - preLoadNumber - 1) return
        if (loadMoreStatus != LoadMoreStatus.Complete) return
        loadMoreStatus = LoadMoreStatus.Loading
        val recycler = adapter.recyclerView
        if (recycler != null) recycler.post { listener?.onLoadMore() } else listener?.onLoadMore()
    }

    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Complete
        adapter.notifyItemChanged(loadMoreViewPosition)
    }

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        isLoadEndMoreGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) adapter.notifyItemRemoved(loadMoreViewPosition) else adapter.notifyItemChanged(loadMoreViewPosition)
    }

    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Fail
        adapter.notifyItemChanged(loadMoreViewPosition)
    }

    /** The footer's text for the state. */
    fun statusText(): String = when (loadMoreStatus) {
        LoadMoreStatus.Complete -> "点击加载更多"
        LoadMoreStatus.Loading -> "正在加载中..."
        LoadMoreStatus.Fail -> "加载失败，点我重试"
        LoadMoreStatus.End -> "没有更多了"
    }

    internal fun onFooterClick() {
        if (loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus == LoadMoreStatus.Complete) {
            loadMoreStatus = LoadMoreStatus.Loading
            adapter.notifyItemChanged(loadMoreViewPosition)
            listener?.onLoadMore()
        }
    }
}
