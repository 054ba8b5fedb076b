/*
 * Sends a delete-comment request whose JSON body carries both the moment id and the comment id,
 * and emits the single response to the given collector.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class DeleteCommentContinuation(private val momentsId: Int, private val commentId: Int, private val repository: SquareApiHolder) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val json = JSONObject()
        json.put("moments_id", momentsId)
        json.put("comment_id", commentId)
        // Both keys are put before conversion, because the api only sees the converted body.
        val requestBody = repository.body(json)
        val response = repository.api.deleteComment(requestBody)
        collector.emit(response)
    }
}
