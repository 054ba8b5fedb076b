/*
 * Sends the guild-square list request with the typed parameter object passed straight to the API,
 * skipping the body helper, and emits the one response to the collector.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SquareGuildListParam
import kotlinx.coroutines.flow.FlowCollector

class FetchGuildSquareListCoroutine(
    private val repository: GuildRepository,
    private val param: SquareGuildListParam,
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val result = repository.api
            .listGuildSquare(param)
        collector.emit(result)
    }
}
