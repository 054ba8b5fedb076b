/*
 * Suspend function object that follows the given user by posting attention_id to the follow
 * endpoint and emitting its one response to the collector.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 关注接口
 * @param attentionId 关注用户
 */
class RelationRequest(private val attentionId: Int, private val repository: RoomBaseRepository) : suspend (FlowCollector<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<BaseResponse<Any>>) {

        // The body carries only attention_id, and the response type is Any, so no payload shape is
        // assumed.
        val params = JSONObject().apply {
            put("attention_id", attentionId)
        }
        val response = repository.api.follow(repository.body(params))
        scope.emit(response)

    }


}
