/*
 * Retrofit declarations for user endpoints: password and verification code, face and certification
 * checks, profile, avatar and nickname updates, relations such as friends, fans and visitor logs,
 * goods, gift and item bags, box raffles, and item merging and breaking. As in the guild
 * interface, each method is a Kotlin suspend function seen from Java whose trailing Continuation
 * receives the BaseResponse. Every call is a POST, and all except updatePersonalInfo send a
 * prebuilt OkHttp RequestBody, so callers build the encoded body themselves.
 */
package mine.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.bean.ComposesBean;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.DecomposesBean;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.bean.GiftListBean;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.Nickname;
import com.star.cosmo.mine.bean.RaffleBean;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserCertification;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.bean.VisitorData;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import room.LiveRoomStatus;

public interface UserApi {

    /**
     * A path without a leading slash, like this one, resolves under the base URL's path. A path
     * starting with a slash replaces that path from the host root. For example, with a base URL
     * ending in api/, this call goes to api/v1/user/check_is_set_password, while
     * checkTransferDiamondsAuth goes to /v1/wallet/checkTransferDiamondsAuth.
     */
    @POST("v1/user/check_is_set_password")
    Object checkIsSetPassword(@Body RequestBody body, Continuation<? super BaseResponse<IsSetPassword>> continuation);

    /**
     * One of several absolute paths, along with the box, room and item calls. These skip any path
     * segment in the base URL.
     */
    @POST("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@Body RequestBody body, Continuation<? super BaseResponse<IsWhiteList>> continuation);

    /**
     * Uses the imported Empty, while queryFaceRecord and updatePersonalInfo name a different,
     * fully qualified Empty type. The two are not interchangeable.
     */
    @POST("v1/goods/buy")
    Object buyGoods(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("/v1/box/getBoxConfigsByCategory")
    Object getBoxConfigs(@Body RequestBody body, Continuation<? super BaseResponse<ConfigsByCategoryBean>> continuation);

    @POST("v1/goods/backpack")
    Object getBackpackGoods(@Body RequestBody body, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    @POST("v1/relation/attentionList")
    Object getAttentionList(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<AttentionData>>> continuation);

    @POST("v1/login/getAdvFaceId")
    Object getAdvFaceId(@Body RequestBody body, Continuation<? super BaseResponse<FaceAuthData>> continuation);

    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserLiveRoom(@Body RequestBody body, Continuation<? super BaseResponse<LiveRoomStatus>> continuation);

    @POST("v1/gift/bag")
    Object getGiftBag(@Body RequestBody body, Continuation<? super BaseResponse<GiftListBean>> continuation);

    @POST("/v1/item/itemBag")
    Object getItemBag(@Body RequestBody body, Continuation<? super BaseResponse<BoxItemBean>> continuation);

    @POST("v1/goods/index")
    Object getGoodsIndex(@Body RequestBody body, Continuation<? super BaseResponse<List<DecorationItem>>> continuation);

    @POST("v1/login/getAndCheckUserCertification")
    Object getUserCertification(@Body RequestBody body, Continuation<? super BaseResponse<UserCertification>> continuation);

    @POST("v1/user/userInfo")
    Object getUserInfo(@Body RequestBody body, Continuation<? super BaseResponse<UserInfoBean>> continuation);

    @POST("v1/user/get_user_profile")
    Object getUserProfile(@Body RequestBody body, Continuation<? super BaseResponse<List<SettingBean>>> continuation);

    @POST("v1/relation/static")
    Object getRelationStatistics(@Body RequestBody body, Continuation<? super BaseResponse<RelationStatistics>> continuation);

    @POST("v1/relation/friends")
    Object getFriends(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<ContactData>>> continuation);

    @POST("v1/user/fansList")
    Object getFansList(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<FansData>>> continuation);

    @POST("v1/relation/getGuestLog")
    Object getGuestLog(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    @POST("v1/relation/getVisitLog")
    Object getVisitLog(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    @POST("/v1/item/itemMerge")
    Object mergeItems(@Body RequestBody body, Continuation<? super BaseResponse<ComposesBean>> continuation);

    @POST("/v1/item/itemBreak")
    Object breakItems(@Body RequestBody body, Continuation<? super BaseResponse<DecomposesBean>> continuation);

    @POST("v1/login/queryFaceRecord")
    Object queryFaceRecord(@Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    @POST("v1/box/raffle")
    Object raffleBox(@Body RequestBody body, Continuation<? super BaseResponse<RaffleBean>> continuation);

    @POST("v1/goods/stop")
    Object stopGoods(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/goods/use")
    Object useGoods(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/user/send_code_to_user")
    Object sendCodeToUser(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/user/set_user_password")
    Object setUserPassword(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/user/set_user_profile")
    Object setUserProfile(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/user/updateAvatar")
    Object updateAvatar(@Body RequestBody body, Continuation<? super BaseResponse<Avatar>> continuation);

    @POST("v1/user/updateNickName")
    Object updateNickName(@Body RequestBody body, Continuation<? super BaseResponse<Nickname>> continuation);

    @POST("v1/user/updatePersonalInfo")
    Object updatePersonalInfo(@Body UpdateUserInfoParam updateUserInfoParam, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);
}
