/*
 * Fetches my guild info with an empty parameter object and posts the result to myGuildInfo or
 * myGuildError.
 */
package app.mine.guild

import androidx.lifecycle.viewModelScope
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

fun GuildViewModel.fetchMyGuildInfo() {
  val params = JSONObject()
  viewModelScope.launch {
    repository.fetchMyGuildInfo(params).catch {
      it.logError("MineViewModel")
      myGuildError.postValue(it.message)
    }.collect {
      // Code 400 is handled like 200, so its data still reaches myGuildInfo; any other code posts
      // msg as an error.
      if (it.code == 200 || it.code == 400) {
        myGuildInfo.postValue(it.data)
      } else {
        myGuildError.postValue(it.msg)
      }
    }
  }
}
