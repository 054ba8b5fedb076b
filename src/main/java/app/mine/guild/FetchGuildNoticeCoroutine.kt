/*
 * Sends one guild-notice list request, with the body built by the repository's body helper from
 * the given JSON, and emits that single response to the caller's collector.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchGuildNoticeCoroutine(
    private val repository: GuildRepository,
    private val requestBody: JSONObject,
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val result = repository.api
            .listGuildNotice(repository.body(requestBody))
        collector.emit(result)
    }
}
