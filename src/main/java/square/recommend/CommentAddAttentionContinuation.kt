/*
 * Runs an add-attention request for the comment screen after a one-second wait and reports the
 * outcome through the view model's live data. Code 200 posts to replyResult, any other code posts
 * the server's msg to replyMessage, and an exception from the request flow posts a fixed error
 * text to replyMessage.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CommentAddAttentionContinuation(private val viewModel: CommentViewModel, private val param: AddAttentionParam) {
    suspend operator fun invoke() {
        // delay is cancellable, so cancelling the coroutine within this second means no request is
        // sent.
        delay(1000)
        viewModel.repository.request(AddAttentionContinuation(viewModel.repository, param)::invoke)
            .catch {
                it.printStackTrace()
                viewModel.replyMessage.postValue("网络异常")
            }
            .collect(CommentAddAttentionResultCollector(viewModel))
    }

    private inner class CommentAddAttentionResultCollector(private val model: CommentViewModel) : FlowCollector<BaseResponse<Empty>> {
        override suspend fun emit(value: BaseResponse<Empty>) {
            // Only code 200 counts as success. For example, a 401 response shows its msg instead.
            when (value.code) {
                200 -> model.replyResult.postValue(Empty())

                else -> model.replyMessage.postValue(value.msg)
            }
        }

    }
}
