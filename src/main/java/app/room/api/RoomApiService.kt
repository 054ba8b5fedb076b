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

    @POST("v1/room/guardRank")
    suspend fun getRoomGuardRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.GuardianBean>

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

    // Room games, gifts and broadcasts of the room dialogs (app/room/dialog A-G).
    @POST("v1/gift/bag")
    suspend fun bag(): BaseResponse<Any>

    @POST("v1/gift/index")
    suspend fun giftIndex(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/gift/reward")
    suspend fun giftReward(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/broadcast/send")
    suspend fun sendBroadcastMsg(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/broadcast/kv")
    suspend fun getBroadcastKv(@Body body: RequestBody): BaseResponse<Unit>

    @POST("v1/shop/buyGoods")
    suspend fun buyGoods(@Body body: RequestBody): BaseResponse<com.star.cosmo.common.bean.Empty>

    /** {activity_id}: the game's goods. */
    @POST("v1/game/activity")
    suspend fun gameActivity(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.GameActBean>

    /** {activity_id}: the caller's box keys or chances. */
    @POST("v1/game/keys")
    suspend fun gameKeys(@Body body: RequestBody): BaseResponse<Int>

    /** {activity_id, count, type, room_id}: opens boxes / sings, spending keys or chances. */
    @POST("v1/game/open")
    suspend fun openGame(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.Redemption>

    /** {act_id}: whether the caller hides from the game's rank (code 200 = hidden). */
    @POST("v1/game/rank/hidden")
    suspend fun gameRankHidden(@Body body: RequestBody): BaseResponse<Any>

    /** {act_id}: the caller's points in the game. */
    @POST("v1/game/point")
    suspend fun gamePoint(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.GamePoint>

    /** {act_id}: the caller's game settings (is_hide). */
    @POST("v1/game/config")
    suspend fun gameConfig(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>

    /** {act_id}: toggles the caller's rank hiding. */
    @POST("v1/game/rank/switchHide")
    suspend fun switchGameRankHidden(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/cpList")
    suspend fun getCpList(@Body body: RequestBody): BaseResponse<List<com.star.cosmo.room.bean.signalling.Cp>>

    @POST("v1/room/holdSeat")
    suspend fun holdSeat(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/applySeat")
    suspend fun applySeat(@Body body: RequestBody): BaseResponse<Any>

    /** {room_id, user_id, status}: the owner or an admin agrees (1) or rejects (2) a seat application. */
    @POST("v1/room/handleApplySeat")
    suspend fun handleApplySeat(@Body body: RequestBody): BaseResponse<Any>


    /** {room_id, page}: a page of the room's operation log (20 entries). */
    @POST("v1/room/op/log")
    suspend fun opLog(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.OpLogBean>
    /** A page of the official notices (the notice list's endpoint): {page, pagesize}. */
    @POST("v1/notice/list")
    suspend fun getOfficialNoticeList(@Body body: RequestBody): BaseResponse<NoticeMessageData>

    // The room dialogs' requests.
    /** The logged-in user's diamonds and frozen diamonds. */
    @POST("v1/user/balance")
    suspend fun getUserBalance(): BaseResponse<com.star.cosmo.room.bean.UserBalanceBean>

    /** {room_id, mic_number, dating_type, duration}: starts CP dating on a mic group. */
    @POST("v1/room/cp/dating")
    suspend fun switchLiveCpDating(@Body body: RequestBody): BaseResponse<Any>

    /** The CP types that can be dated. */
    @POST("v1/room/cp/conf")
    suspend fun getCpConf(@Body requestBody: RequestBody): BaseResponse<com.star.cosmo.room.bean.CpConfBean>

    @POST("v1/room/enterBanner")
    suspend fun getEnterBanner(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("v1/goods/index")
    suspend fun getGoodsIndex(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("v1/activity/hideRank")
    suspend fun getHideActivityRank(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/partyList")
    suspend fun getPartyList(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/roomBg")
    suspend fun getRoomBg(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/score")
    suspend fun getScore(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/setMike")
    suspend fun setMike(@Body body: RequestBody): BaseResponse<Any>


    /** {attention_id}: stops following the user. */
    @POST("v1/user/unfollow")
    suspend fun unfollow(@Body body: RequestBody): BaseResponse<Any>

    /** The music the logged-in user uploaded (UploadMusicRoomActivity's page): the music room's list. */
    @POST("v1/room/music/list")
    suspend fun musicList(): BaseResponse<List<com.star.cosmo.room.bean.MusicBean.Music>>

    /** The logged-in user's free broadcasts left (small, big). */
    @POST("v1/room/broadcast/free")
    suspend fun getLoudSpeakerFree(): BaseResponse<com.star.cosmo.room.bean.LoudSpeakerFreeBean>

    @POST("v1/gift/rewardAll")
    suspend fun rewardAllGift(@Body body: RequestBody): BaseResponse<Any>

    /** {room_name, room_type}: creates the caller's room. */
    @POST("v1/room/createRoom")
    suspend fun createRoom(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    @POST("v1/room/statistics")
    suspend fun getRoomStatistics(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.StatBean>

    /** The global ranks over every room (body "kind": wealth and achievement list senders). */
    @POST("v1/rank/global")
    suspend fun getGlobalSenderRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.AchievementBean>

    @POST("v1/rank/global")
    suspend fun getGlobalGuardianRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.GuardianBean>
}
