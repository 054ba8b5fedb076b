/*
 * Loads the guild square list in viewModelScope and posts each non-null GuildEntity payload to
 * guildInfo.
 */
package app.mine.guild

import androidx.lifecycle.viewModelScope
import com.star.cosmo.mine.bean.GuildEntity
import com.star.cosmo.mine.bean.SquareGuildListParam
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun GuildViewModel.fetchGuildSquareList(guildParam: SquareGuildListParam) {
    viewModelScope.launch {
        // catch only logs upstream failures and ends the flow, so the UI gets no update on error.
        repository.fetchGuildSquareList(guildParam).catch {
            it.logError("MineViewModel")
        }.collect {
            // A null payload posts nothing, and the response code is never checked.
            val data = it.data as GuildEntity?
            data?.apply {
                guildInfo.postValue(this)
            }
        }
    }
}
