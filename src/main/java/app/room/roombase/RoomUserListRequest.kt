/*
 * Suspend function object that requests one page of a room's user list, filtered by user group,
 * and emits the OnlineUserBean response to the collector.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取房间用户列表
 *
 * @param roomId 房间标识
 * @param userGroup 用户分组
 * @param page 页数
 * @param pageSize 每页条数
 */
class RoomUserListRequest(private val roomId: Int, private val userGroup: Int, private val page: Int, private val pageSize: Int, private val repository: RoomBaseRepository) : suspend (FlowCollector<BaseResponse<OnlineUserBean>>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<BaseResponse<OnlineUserBean>>) {
        // All four values are always sent, with no checks. For example, page 2 with pageSize 20
        // sends page=2 and page_size=20. How pages are numbered is left to the server.
        val params = JSONObject().apply {
            put("room_id", roomId)
            put("user_group", userGroup)
            put("page", page)
            put("page_size", pageSize)
        }
        val response = repository.api.getRoomUserList(repository.body(params))
        scope.emit(response)

    }


}
