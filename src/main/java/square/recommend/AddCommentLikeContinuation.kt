/*
 * Sends the stored comment-like parameter through api.addCommentLike and emits its one response to
 * the collector passed to invoke.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.data.CommentLikeParam
import kotlinx.coroutines.flow.FlowCollector

class AddCommentLikeContinuation(
    private val repository: SquareApiHolder,
    private val param: CommentLikeParam
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        // A thrown exception ends invoke before emit, so the collector sees nothing.
        val response = repository.api.addCommentLike(param)
        collector.emit(response)
    }
}
