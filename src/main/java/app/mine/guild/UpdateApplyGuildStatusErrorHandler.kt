/*
 * Logs a failure from the apply-status flow and posts its message, possibly null, to updateError;
 * the collector argument is not used.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateApplyGuildStatusErrorHandler(
    private val viewModel: GuildViewModel,
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<*>>, throwable: Throwable) {
        throwable.logError("MineViewModel")
        viewModel.updateError.postValue(throwable.message)
    }
}
