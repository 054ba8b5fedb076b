package app.room.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Emits one cp list response; the request body carries room_id only.
 */
suspend fun cpList(roomId: Int, repository: ApiViewModel, emitter: FlowCollector<BaseResponse>) = emitter.emit(repository.api.getCpList(repository.body(JSONObject().apply { put("room_id", roomId) })))
