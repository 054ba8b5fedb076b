/*
 * Calls deleteGuildMember with the body passed through repository.body and emits the response,
 * which RemoveGuildMemberTask feeds into its flow.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RemoveGuildMemberRequest(
    private val repository: GuildRepository,
    private val body: JSONObject
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Unit>>) {
        collector.emit(repository.api().deleteGuildMember(repository.body(body)))
    }
}
