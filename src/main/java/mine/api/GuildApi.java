/*
 * Retrofit declarations for guild endpoints: creating and joining guilds, managing members,
 * notices and join applications, room category checks and statistics. Every method is a Kotlin
 * suspend function seen from Java, so the trailing Continuation receives the deserialized
 * BaseResponse and the call itself returns Object. Each call is a POST whose body is either a
 * typed parameter object, converted by the configured converter, or a prebuilt OkHttp RequestBody
 * sent as is.
 */
package mine.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RoomTypeWrapper;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GuildApi {
    /**
     * None of these paths starts with a slash, so Retrofit resolves each of them relative to the
     * path of the base URL.
     */
    @POST("v1/guild/applyCreateGuild")
    Object applyCreateGuild(@Body ApplyGuildParam applyGuildParam, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/applyJoinGuild")
    Object applyJoinGuild(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/roomCategoryApply")
    Object applyRoomCategory(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/deleteGuildMember")
    Object deleteGuildMember(@Body RequestBody body, Continuation<? super BaseResponse<kotlin.Unit>> continuation);

    @POST("v1/guild/forceQuitGuild")
    Object forceQuitGuild(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/getForceExitGuildFee")
    Object getForceExitGuildFee(@Body RequestBody body, Continuation<? super BaseResponse<ForceExitGuildFeeData>> continuation);

    @POST("v1/guild/getGuildStat")
    Object getGuildStatistics(@Body RequestBody body, Continuation<? super BaseResponse<GuildStatistics>> continuation);

    @POST("v1/guild/myGuildInfo")
    Object getMyGuildInfo(@Body RequestBody body, Continuation<? super BaseResponse<MyGuildItem>> continuation);

    @POST("v1/guild/handleUserApplyGuild")
    Object handleUserApply(@Body RequestBody body, Continuation<? super BaseResponse<GuildDataEntity<Empty>>> continuation);

    @POST("v1/guild/listGuildMember")
    Object listGuildMembers(@Body RequestBody body, Continuation<? super BaseResponse<GuildMemberData>> continuation);

    @POST("v1/guild/listGuildNotice")
    Object listGuildNotice(@Body RequestBody body, Continuation<? super BaseResponse<GuildDataEntity<GuildFeedback>>> continuation);

    @POST("v1/guild/listGuildSquare")
    Object listGuildSquare(@Body SquareGuildListParam squareGuildListParam, Continuation<? super BaseResponse<GuildEntity>> continuation);

    @POST("v1/guild/listUserApplyJoin")
    Object listUserApplyJoin(@Body RequestBody body, Continuation<? super BaseResponse<GuildDataEntity<ApplyGuildItem>>> continuation);

    @POST("v1/guild/permitGuildUserChat")
    Object permitGuildUserChat(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/validRoomCategory")
    Object validateRoomCategory(@Body RequestBody body, Continuation<? super BaseResponse<RoomTypeWrapper>> continuation);
}
