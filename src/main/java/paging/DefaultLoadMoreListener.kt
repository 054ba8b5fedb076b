package paging

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** A list's load more that asks for nothing: the list has all its rows after its first page. */
class DefaultLoadMoreListener : OnLoadMoreListener {
    override fun onLoadMore() {}
}
