/*
 * Builds a statistics query from guild id, type and time range, runs it in viewModelScope, and
 * sends results to statistics or statisticsError.
 */
package app.mine.guild

import androidx.lifecycle.viewModelScope
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

fun GuildViewModel.fetchGuildStatistics(guildId: Int, type: Int, startTime: Long, endTime: Long) {
    // These keys form the request body that the repository sends.
    val param = JSONObject().apply {
        put("guild_id", guildId)
        put("type", type)
        put("start_time", startTime)
        put("end_time", endTime)
    }
    viewModelScope.launch {
        repository.fetchGuildStatistics(param).catch {
            it.logError("MineViewModel")
            // Thrown failures use the same error LiveData as server-side errors.
            statisticsError.postValue(it.message)
        }.collect {
            // Only code 200 counts as success, and data is then asserted non-null.
            if (it.code == 200) {
                statistics.postValue(it.data!!)
            } else {
                statisticsError.postValue(it.msg)
            }
        }
    }
}
