package app.home

import com.google.gson.JsonObject
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.home.ui.HomeViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.catch
import util.JsonUtils

/** The number of rooms a page of the recommend list holds. */
const val PARTY_PAGE_SIZE = 10

/**
 * Reloads the recommend list's header: the recommend banners from the server, then the header
 * rows (RecommendHeaderFetcher) with them and the footprints; the room pages start again at 1.
 */
suspend fun giftTask(homeViewModel: HomeViewModel) {
    val repository = homeViewModel.repository
    repository.request(suspend { repository.getBannerList(1) })
        .catch { homeViewModel.errorMessage.postValue(it.message) }
        .collect { homeViewModel.recommendBanners = it.data ?: emptyList() }
    homeViewModel.page = 1
    RecommendHeaderFetcher(homeViewModel, null).invokeSuspend(Unit)
}

/** Fetches the logged-in user and keeps it as the login user (MMKV "user_info" "user_info"). */
suspend fun userInfoRefresh(homeViewModel: HomeViewModel) {
    val repository = homeViewModel.repository
    repository.request(suspend { repository.getLoginUser() })
        .catch { homeViewModel.errorMessage.postValue(it.message) }
        .collect {
            val user = it.data
            if (it.code == 200 && user != null) {
                MMKV.mmkvWithID("user_info").encode("user_info", JsonUtils.toJson(LoginUserInfoBean(user)))
            }
        }
}

/** On return to the list: the user's own live room for the card row (0 for none). */
suspend fun refreshOnResume(homeViewModel: HomeViewModel) {
    val repository = homeViewModel.repository
    repository.request(suspend { repository.getUserLiveRoom() })
        .catch { homeViewModel.errorMessage.postValue(it.message) }
        .collect { homeViewModel.myRoomId.postValue((it.data as JsonObject?)?.get("room_id")?.asInt ?: 0) }
}

/** Asks whether the room is live; a live one is posted as the room to enter. */
suspend fun roomLiveStatus(homeViewModel: HomeViewModel, roomId: Int) {
    val repository = homeViewModel.repository
    repository.request(suspend { repository.getRoomLiveStatus(roomId) })
        .catch { homeViewModel.errorMessage.postValue(it.message) }
        .collect {
            val room = it.data
            if (it.code == 200 && room != null && room.room_id > 0) {
                homeViewModel.randomRoom.postValue(room)
            } else {
                homeViewModel.errorMessage.postValue(it.msg)
            }
        }
}
