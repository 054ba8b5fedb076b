/*
 * Fetches the pair list for a room and passes the server response straight to the flow collector,
 * unchecked.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.signalling.Cp
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun cpList(roomId: Int, repository: RoomBaseRepository, emitter: FlowCollector<BaseResponse<List<Cp>>>) = emitter.emit(repository.api.getCpList(repository.body(JSONObject().apply { put("room_id", roomId) })))
