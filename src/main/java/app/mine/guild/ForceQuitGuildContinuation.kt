/*
 * Force-quits a guild through the repository and reports through the view model's LiveData: code
 * 200 posts an empty result to adminInfo, while any other code or a thrown error posts its message
 * to message.
 */
package app.mine.guild

import android.util.Log
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/** Force-quits guild [guildId]; success posts an empty result, failure posts the error message. */
suspend fun GuildViewModel.forceQuitGuild(guildId: Int) {
    val requestBody = JSONObject().apply {
        put("guild_id", guildId)
    }
    repository.request(ForceQuitGuildRequest(repository, requestBody)::invoke).catch {
        Log.e("MineViewModel", it.message.toString())
        message.postValue(it.message)
    }.collect {
        // Only code 200 counts as success, and the response data is not used.
        if (it.code == 200) {
            adminInfo.postValue(Empty(""))
        } else {
            message.postValue(it.msg)
        }
    }
}
