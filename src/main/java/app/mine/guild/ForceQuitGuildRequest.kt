/*
 * Wraps the given JSON body with repository.body, sends it to the API's forceQuitGuild call, and
 * emits the one response to the collector.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ForceQuitGuildRequest(
    private val repository: GuildRepository,
    private val body: JSONObject
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.Empty>>) {
        collector.emit(repository.api().forceQuitGuild(repository.body(body)))
    }
}
