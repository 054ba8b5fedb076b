package app.room.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Emits one charm-rank response; the three arguments go unchanged into board_type, room_id and
 * time_period.
 */
suspend fun charm(boardType: Int, roomId: Int, timePeriod: Int, repository: ApiViewModel, emitter: FlowCollector<BaseResponse>) = emitter.emit(repository.api.getCharmRank(repository.body(JSONObject().apply { put("board_type", boardType); put("room_id", roomId); put("time_period", timePeriod) })))
