/*
 * Builds the body for handling a guild application from the guild id, status and application id,
 * then runs the request flow and routes its outcome to the view model.
 */
package app.mine.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class UpdateApplyGuildStatusTask(
    private val guildId: Int,
    private val status: Int,
    private val applyId: Int,
    private val viewModel: GuildViewModel,
) {

    suspend fun run() {
        val params = JSONObject().apply {
            put("guild_id", guildId)
            put("status", status)
            put("id", applyId)
        }

        // Upstream exceptions are caught and sent to updateError, while responses reach the result
        // handler, which sorts them by code.
        viewModel.repository.request(UpdateApplyGuildStatusRequest(repository = viewModel.repository, body = params)::invoke)
            .catch(UpdateApplyGuildStatusErrorHandler(viewModel)::invoke)
            .collect(UpdateApplyGuildStatusResultHandler(viewModel))
    }
}
