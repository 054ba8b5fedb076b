/*
 * Passes the body through repository.body, calls handleUserApply, and emits the response, whose
 * payload type is left open as BaseResponse<*>.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class UpdateApplyGuildStatusRequest(
    private val repository: GuildRepository,
    private val body: JSONObject,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        collector.emit(repository.api().handleUserApply(repository.body(body)))
    }
}
