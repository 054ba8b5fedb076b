/*
 * Suspend function object that fetches another user's info by id and emits that one response to
 * the collector it is invoked with.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OtherUserInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 用户接口
 *
 * @param userId  用户Id
 */
class OtherUserInfoRequest(private val userId: Int, private val repository: RoomBaseRepository) : suspend (FlowCollector<BaseResponse<OtherUserInfo>>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<BaseResponse<OtherUserInfo>>) {
        // The request body holds only user_id.
        val params = JSONObject().apply {
            put("user_id", userId)
        }
        val response = repository.api.otherUserInfo(repository.body(params))
        // Nothing is emitted if the API call throws, because emit runs after it.
        scope.emit(response)

    }


}
