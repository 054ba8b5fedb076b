/*
 * Asks the server to destroy a room by its id and emits the response unchanged to the given
 * collector.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.DestoryRoomBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun destroyRoom(roomId: Int, repository: RoomBaseRepository, emitter: FlowCollector<BaseResponse<DestoryRoomBean>>) = emitter.emit(repository.api.destroyRoom(repository.body(JSONObject().apply { put("room_id", roomId) })))
