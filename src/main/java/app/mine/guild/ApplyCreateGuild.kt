/*
 * Sends a guild-creation request through the repository api and emits its one response into the
 * caller's collector, whatever its code.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ApplyGuildParam
import kotlinx.coroutines.flow.FlowCollector

suspend fun GuildRepository.applyCreateGuild(guildParam: ApplyGuildParam, collector: FlowCollector<BaseResponse<*>>) {
    val response = api.applyCreateGuild(guildParam)
    collector.emit(response)
}
