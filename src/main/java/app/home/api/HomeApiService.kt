package app.home.api

import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.RandomRoomBean
import com.star.cosmo.home.bean.RoomCategoryBeanItem
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface HomeApiService {
    /** The banners of a place (position: 1 the recommend list, 2 the party page). */
    @POST("v1/home/bannerList")
    suspend fun getBannerList(@Body body: RequestBody): BaseResponse<List<BannerBean>>

    /** The room categories, the party page's tabs. */
    @POST("v1/home/roomCategory")
    suspend fun getRoomCategory(): BaseResponse<List<RoomCategoryBeanItem>>

    /** One page (page, page_size) of the live rooms, hottest first; of category_id when not 0. */
    @POST("v1/home/partyList")
    suspend fun getPartyList(@Body body: RequestBody): BaseResponse<PartyListBean>

    /** The logged-in user's own live room: {room_id}, 0 when it has none. */
    @POST("v1/room/userLiveRoom")
    suspend fun getUserLiveRoom(): BaseResponse<JsonObject>

    /** Whether room_id is live: the room to enter, or a failure. */
    @POST("v1/room/liveStatus")
    suspend fun getRoomLiveStatus(@Body body: RequestBody): BaseResponse<RandomRoomBean>

    /** The logged-in user (the session of the request's token). */
    @GET("v1/user/session")
    suspend fun getLoginUser(): BaseResponse<UserInfoBean>
}
