/*
 * Asks the server to force the user out of a guild, sending the id as "guild_id" in a JSON body.
 * The result goes to the view model's successData or errorData. Upstream exceptions are logged,
 * and their message is posted to errorData; each response is split by its code.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class ForceExitGuildFeeCoroutine(
    private val guildId: Int,
    private val viewModel: GuildViewModel,
) {

    suspend operator fun invoke() {
        val requestBody = JSONObject().apply {
            put("guild_id", guildId)
        }
        viewModel.repository.forceExitGuildFee(requestBody).catch { cause ->
            ForceExitGuildFeeErrorHandler(viewModel)(this, cause)
        }.collect(ForceExitGuildFeeCollector(viewModel))
    }

    class ForceExitGuildFeeErrorHandler(
        private val viewModel: GuildViewModel,
    ) {
        suspend operator fun invoke(
            collector: FlowCollector<BaseResponse<*>>,
            cause: Throwable,
        ) {
            cause.logError("MineViewModel")
            viewModel.errorData.postValue(cause.message)
        }
    }

    private class ForceExitGuildFeeCollector(
        private val viewModel: GuildViewModel,
    ) : FlowCollector<BaseResponse<*>> {
        override suspend fun emit(value: BaseResponse<*>) {
            // A code of 200 posts the response's data to successData. Any other code, such as 500,
            // posts the server's msg to errorData instead.
            val liveData =
                if (value.code == 200) viewModel.successData else viewModel.errorData
            val message = if (value.code == 200) value.data else value.msg
            liveData.postValue(message)
        }
    }
}
