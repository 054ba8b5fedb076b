/*
 * Suspend function object that requests the seat user scores for one room and emits the response
 * to the collector. Its data is a map from string to string.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取麦位用户分数列表
 *
 * @param roomId 房间标识
 */
class SeatUserScoreListRequest(private val roomId: Int, private val repository: RoomBaseRepository) : suspend (FlowCollector<BaseResponse<HashMap<String, String>>>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<BaseResponse<HashMap<String, String>>>) {
        // Only room_id is sent, and the map's keys and values are passed on as the server returns
        // them.
        val params = JSONObject().apply {
            put("room_id", roomId)
        }
        val response = repository.api.getSeatUserScoreList(repository.body(params))
        scope.emit(response)

    }


}
