package app.chat.messages

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** Scrolling to the official notices' end loads the next page. */
class LoadMoreListener(private val fragment: RoomMessageFragment2) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.page++
        fragment.loadNotices(fragment.page)
    }
}
