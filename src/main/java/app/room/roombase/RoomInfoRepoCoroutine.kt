/*
 * Builds a room-info request from the room id and emits the server response to the collector;
 * getRoomInfo in the view model drives it.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun roomInfoRepo(roomId: Int, repository: RoomBaseRepository, emitter: FlowCollector<BaseResponse<RoomInfoBean>>) = emitter.emit(repository.api.getRoomInfo(repository.body(JSONObject().apply { put("room_id", roomId) })))
