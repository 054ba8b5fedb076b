/*
 * Posts a guild join application built from the given JSON and forwards the reply to the
 * collector.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun GuildRepository.applyJoinGuild(params: JSONObject, collector: FlowCollector<BaseResponse<*>>) {
    val response = api.applyJoinGuild(body(params))
    // The response is emitted without checking its code.
    collector.emit(response)
}
