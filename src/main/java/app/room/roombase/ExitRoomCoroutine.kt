package app.room.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Sends room_id alone and emits the single response to the caller's collector.
 */
suspend fun exitRoom(roomId: Int, repository: ApiViewModel, emitter: FlowCollector<BaseResponse>) = emitter.emit(repository.api.exitRoom(repository.body(JSONObject().apply { put("room_id", roomId) })))
