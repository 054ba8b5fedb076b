/*
 * Keeps the last fetch failure, posts a fixed network-error text to the view model and prints the
 * trace.
 */
package app.notice

import com.star.cosmo.message.ui.notice.NoticeMessageViewModel

/**
 * 获取消息列表错误处理
 */
class FetchNoticeErrorHandler(private val messageViewModel: NoticeMessageViewModel) {
    var error: Throwable? = null
    operator fun invoke(e: Throwable) {
        error = e
        messageViewModel.errorData.postValue("网络异常")
        e.printStackTrace()
    }
}
