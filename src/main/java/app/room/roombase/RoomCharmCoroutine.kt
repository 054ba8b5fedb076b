/*
 * Wraps a charm-rank request as a suspend function object, so it can be run later against any flow
 * collector.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.CharmBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Each invoke builds a new JSON body from board type, room id and time period, then emits exactly
 * one response.
 */
class RoomCharmCoroutine(private val boardType: Int, private val roomId: Int, private val timePeriod: Int, private val repository: RoomBaseRepository, completion: Continuation<*>?) : suspend (FlowCollector<BaseResponse<CharmBean>>) -> Unit { override suspend fun invoke(emitter: FlowCollector<BaseResponse<CharmBean>>) = emitter.emit(repository.api.getRoomCharmRank(repository.body(JSONObject().apply { put("board_type", boardType); put("room_id", roomId); put("time_period", timePeriod) }))) }
