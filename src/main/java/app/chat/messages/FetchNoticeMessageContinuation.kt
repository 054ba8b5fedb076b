/*
 * Builds a flow with the repository's request helper, whose body runs
 * NoticeListRequestCoroutine.fetch to emit one page of the notice list. Any exception from that
 * flow goes to FetchNoticeMessageErrorHandler. Each response goes to NoticeMessageCollector. On
 * success the collector appends the page to the view model's pendingNotices and publishes an
 * (isEnd, list) pair to noticeList. The published list is pendingNotices itself, so it keeps
 * growing across pages until a page-1 load clears it.
 */
package app.chat.messages

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// Fetches one page of notice messages and publishes the result, or the error message, to the view model.
class FetchNoticeMessageContinuation(private val model: RoomMessageViewModel, private val page: Int) {
    suspend operator fun invoke() =
        model.repository.request { collector: FlowCollector<BaseResponse<NoticeMessageData>> ->
            with(NoticeListRequestCoroutine(page, model.repository)) { collector.fetch() }
        }
            .catch {
                FetchNoticeMessageErrorHandler(model).handle(it)
            }
            .collect(NoticeMessageCollector(page, model))

    class NoticeMessageCollector(private val page: Int, private val model: RoomMessageViewModel) : FlowCollector<BaseResponse<NoticeMessageData>> {
        override suspend fun emit(value: BaseResponse<NoticeMessageData>) {
            // Only code 200 counts as success; any other code publishes the server's msg instead
            // of touching the list.
            if (value.code == 200) {
                // A first-page load starts from an empty list, so a refresh replaces earlier pages
                // instead of appending to them.
                if (page == 1) {
                    model.pendingNotices.clear()
                }
                model.noticeList.value = Pair(
                    first = value.data?.isEnd ?: false,
                    second = model.pendingNotices.apply {
                        addAll(
                            value.data?.noticeList?.map { noticeItem ->
                                noticeItem.buildAttach()
                                NoticeBean(null, noticeItem)
                            } ?: emptyList()
                        )
                    }
                )
            } else {
                model.latestMessage.value = value.msg
            }
        }
    }

    class FetchNoticeMessageErrorHandler(private val model: RoomMessageViewModel) {
        fun handle(it: Throwable) {
            // A fixed network-error text is shown, whatever the exception was.
            model.latestMessage.value = "网络异常"
            it.printStackTrace()
        }
    }
}
