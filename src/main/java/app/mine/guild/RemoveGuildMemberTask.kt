/*
 * Builds a remove-member body from the guild id and target user id, then runs the request through
 * the repository flow, routing failures and responses to the view model.
 */
package app.mine.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class RemoveGuildMemberTask(
    private val guildId: Int,
    private val otherUserId: Int,
    private val viewModel: GuildViewModel
) {
    suspend fun run() {
        val params = JSONObject().apply {
            put("guild_id", guildId)
            put("other_user_id", otherUserId)
        }

        // catch sits before collect, so exceptions from the request reach the error handler, while
        // the result handler sees only emitted responses.
        viewModel.repository.request(RemoveGuildMemberRequest(repository = viewModel.repository, body = params)::invoke)
            .catch(RemoveGuildMemberErrorHandler(viewModel)::invoke)
            .collect(RemoveGuildMemberResultHandler(viewModel))
    }
}
