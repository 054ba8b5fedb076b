/*
 * Sends an exit-room request for the given room and emits the untyped response to the collector.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun exitRoom(roomId: Int, repository: RoomBaseRepository, emitter: FlowCollector<BaseResponse<Any>>) = emitter.emit(repository.api.exitRoom(repository.body(JSONObject().apply { put("room_id", roomId) })))
