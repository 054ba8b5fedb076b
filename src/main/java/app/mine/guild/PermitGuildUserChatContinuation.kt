/*
 * Sets one member's chat permission in a guild and publishes the outcome on the view model: a 200
 * response posts its data to lineStatus, while a non-200 message or a thrown error goes to
 * guildForceExitMsg. PermitGuildUserChatContinuation captures the arguments so the same call can
 * be passed as a suspend block that takes a CoroutineScope.
 */
package app.mine.guild

import android.util.Log
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/** Sets the chat permission [status] of [otherUserId] in guild [guildId]. */
suspend fun GuildViewModel.permitGuildUserChat(guildId: Int, otherUserId: Int, status: Int) {
    val requestBody = JSONObject().apply {
        put("guild_id", guildId)
        put("other_user_id", otherUserId)
        put("status", status)
    }
    repository.request(PermitGuildUserChatRequest(repository, requestBody)::invoke).catch {
        Log.e("MineViewModel", it.message.toString())
        guildForceExitMsg.postValue(it.message)
    }.collect {
        if (it.code == 200) {
            lineStatus.postValue(it.data)
        } else {
            guildForceExitMsg.postValue(it.msg)
        }
    }
}

/** permitGuildUserChat as the block GuildMemberClickListener launches. */
class PermitGuildUserChatContinuation(
    private val guildId: Int,
    private val otherUserId: Int,
    private val status: Int,
    private val viewModel: GuildViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the request runs in whatever coroutine invokes this
     * block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.permitGuildUserChat(guildId, otherUserId, status)
}
