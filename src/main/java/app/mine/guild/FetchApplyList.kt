/*
 * Requests the join application list via api.listUserApplyJoin and emits the single response,
 * unfiltered, to the collector.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun GuildRepository.fetchApplyList(params: JSONObject, collector: FlowCollector<BaseResponse<*>>) {
    val response = api.listUserApplyJoin(body(params))
    collector.emit(response)
}
