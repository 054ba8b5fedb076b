/*
 * Logs a failure from the remove-member flow and posts its message, which may be null, to
 * removeError; the collector argument goes unused.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.FlowCollector

class RemoveGuildMemberErrorHandler(
    private val viewModel: GuildViewModel
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<Unit>>, throwable: Throwable) {
        throwable.logError("MineViewModel")
        viewModel.removeError.postValue(throwable.message)
    }
}
