/*
 * Turns each notice-list response into view-model state. Code 200 posts a pair of the end flag and
 * the notices wrapped in NoticeBean. Any other code posts the server message as an error.
 */
package app.notice

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取消息列表网络请求响应处理器
 */
class NoticeResponseHandler(private val messageViewModel: NoticeMessageViewModel) :
    FlowCollector<BaseResponse<NoticeMessageData>> {
    override suspend fun emit(response: BaseResponse<NoticeMessageData>){
        if (response.code == 200){
            // Missing data counts as not at the end, and yields an empty list below.
            val isEnd = response.data?.isEnd ?: false
            val list = response.data?.noticeList?.map {
                // Each item is prepared with buildAttach before it is wrapped with a null first
                // field.
                it.buildAttach()
                NoticeBean(null, it)
            } ?: emptyList()
            messageViewModel.noticeData.postValue(Pair(isEnd,list))
        }else{
            messageViewModel.errorData.postValue(response.msg)
        }
    }
}
