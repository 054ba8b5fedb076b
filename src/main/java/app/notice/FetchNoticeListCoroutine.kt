/*
 * Requests one page of notices and collects the flow: responses go to NoticeResponseHandler,
 * upstream failures to FetchNoticeErrorHandler.
 */
package app.notice

import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import kotlinx.coroutines.flow.catch

/**
 * 获取消息列表网络请求协程
 */
class FetchNoticeListCoroutine(private val messageViewModel: NoticeMessageViewModel, private val page: Int) {
    suspend operator fun invoke(){
        messageViewModel.messageRepository.fetchNoticeList(page)
            .catch {
                FetchNoticeErrorHandler(messageViewModel)(it)
            }
            .collect(
                NoticeResponseHandler(messageViewModel)
            )
    }
}
