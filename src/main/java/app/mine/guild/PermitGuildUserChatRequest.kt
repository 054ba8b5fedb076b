/*
 * Passes the JSON body through repository.body, posts it to permitGuildUserChat, and emits that
 * single response downstream to whoever collects the request flow.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class PermitGuildUserChatRequest(
    private val repository: GuildRepository,
    private val body: JSONObject,
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.Empty>>) {
        collector.emit(repository.api().permitGuildUserChat(repository.body(body)))
    }
}
