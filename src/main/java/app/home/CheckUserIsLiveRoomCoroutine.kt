/*
 * Fetches the user's live room through the view model's repository and posts its room_id to
 * liveRoomId; a failed request is only printed, so nothing is posted then.
 */
package app.home

import com.google.gson.JsonObject
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun checkUserIsLiveRoom(homeViewModel: HomeViewModel) {
    val repository = homeViewModel.repository
    repository.request(suspend { repository.getUserLiveRoom() })
        .catch { it.printStackTrace() }
        .collect { it ->
            val roomIdElement = (it.data as JsonObject?)?.get("room_id")
            // Stays 0 when data is null or has no room_id, and a value of 0 or less means the user
            // has no live room to join.
            var myGroupId = 0
            if (roomIdElement != null) {
                myGroupId = roomIdElement.asInt  // Get room_id value
            }
            homeViewModel.liveRoomId.postValue(myGroupId)
        }
}
