package app.room.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * getRoomInfo runs this inside repository.request and reads data from the emitted response.
 */
suspend fun roomInfoRepo(roomId: Int, repository: ApiViewModel, emitter: FlowCollector<BaseResponse>) = emitter.emit(repository.api.getRoomInfo(repository.body(JSONObject().apply { put("room_id", roomId) })))
