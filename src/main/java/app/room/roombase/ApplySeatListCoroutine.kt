/*
 * Requests one page of a room's seat-application list and emits the server response into the
 * supplied flow collector.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.SortMicBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Page size is fixed at 50 on every call.
 */
suspend fun applySeatList(roomId: Int, page: Int, repository: RoomBaseRepository, emitter: FlowCollector<BaseResponse<SortMicBean>>) = emitter.emit(repository.api.getApplySeatList(repository.body(JSONObject().apply { put("room_id", roomId); put("page", page); put("page_size", 50) })))
