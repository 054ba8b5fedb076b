package app.room.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Emits exactly one response, from a body that holds only room_id.
 */
suspend fun destroyRoom(roomId: Int, repository: ApiViewModel, emitter: FlowCollector<BaseResponse>) = emitter.emit(repository.api.destroyRoom(repository.body(JSONObject().apply { put("room_id", roomId) })))
