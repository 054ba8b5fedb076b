/*
 * Submits a room category change through api.applyRoomCategory and emits the raw reply to the
 * collector.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun GuildRepository.changeRoomCategory(params: JSONObject, collector: FlowCollector<BaseResponse<*>>) {
    val response = api.applyRoomCategory(body(params))
    collector.emit(response)
}
