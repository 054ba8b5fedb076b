package app.room.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OrderListBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SortMicBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface RoomApiService {
    @POST("v1/room/dispatchOrder")
    suspend fun dispatchOrder(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/setOrderStatus")
    suspend fun setOrderStatus(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/loveRank")
    suspend fun getRoomLoveRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.LoveRankBean>

    @POST("v1/room/orderList")
    suspend fun getOrderList(@Body body: RequestBody): BaseResponse<OrderListBean>

    @POST("v1/room/roomInfo")
    suspend fun getRoomInfo(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    @POST("v1/room/roomUserList")
    suspend fun getRoomUserList(@Body body: RequestBody): BaseResponse<OnlineUserBean>

    @POST("v1/room/charmRank")
    suspend fun getRoomCharmRank(@Body body: RequestBody): BaseResponse<CharmBean>

    @POST("v1/room/contributionRank")
    suspend fun getRoomContributionRank(@Body body: RequestBody): BaseResponse<ContributionBean>

    @POST("v1/room/applySeatList")
    suspend fun getApplySeatList(@Body body: RequestBody): BaseResponse<SortMicBean>

    @POST("v1/room/seatUserScoreList")
    suspend fun getSeatUserScoreList(@Body body: RequestBody): BaseResponse<HashMap<String, String>>

    @POST("v1/room/updateRoomSetting")
    suspend fun updateRoomSetting(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/destroyRoom")
    suspend fun destroyRoom(@Body body: RequestBody): BaseResponse<DestoryRoomBean>

    @POST("v1/room/exitRoom")
    suspend fun exitRoom(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/user/userInfo")
    suspend fun otherUserInfo(@Body body: RequestBody): BaseResponse<OtherUserInfo>

    @POST("v1/relation/attention")
    suspend fun follow(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/box/raffle")
    suspend fun raffle(@Body body: RequestBody): BaseResponse<RaffleBean>

    @POST("v1/room/clearRoomChat")
    suspend fun clearRoomChat(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/cleanMicScore")
    suspend fun cleanMicScore(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/switchMicCount")
    suspend fun switchMicCount(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/clearSeatCount")
    suspend fun clearSeatCount(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/seatCountdown")
    suspend fun startSeatCountdown(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/checkPassword")
    suspend fun checkRoomPassword(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/enterRoom")
    suspend fun enterRoom(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    @POST("v1/room/kickOut")
    suspend fun kickOut(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/muteSeat")
    suspend fun muteSeat(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/setRoomAdmin")
    suspend fun setRoomAdmin(@Body body: RequestBody): BaseResponse<Any>


    /** {room_id, page}: a page of the room's operation log (20 entries). */
    @POST("v1/room/op/log")
    suspend fun opLog(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.OpLogBean>
    /** A page of the official notices (the notice list's endpoint): {page, pagesize}. */
    @POST("v1/notice/list")
    suspend fun getOfficialNoticeList(@Body body: RequestBody): BaseResponse<NoticeMessageData>
}
