package app.common.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ktx.Version
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface CommonApiService {
    @GET("v1/app/version")
    suspend fun getAppVersion(@Query("app_type") appType: String): BaseResponse<Version>

    /** The session of the token the request carries: code 200 with its user, else expired. */
    @GET("v1/user/session")
    suspend fun getSession(): BaseResponse<UserCenterData>

    /** The user center record of user_id. */
    @POST("v1/user/userCenter")
    suspend fun getUserCenter(@Body body: RequestBody): BaseResponse<UserCenterData>

    /** The goods in user_id's backpack. */
    @POST("v1/goods/backpack")
    suspend fun getBackpackGoods(@Body body: RequestBody): BaseResponse<List<GoodsItem>>

    /** Binds the channel code channel_code to the logged-in user. */
    @POST("v1/user/bindChannelCode")
    suspend fun bindChannelCode(@Body body: RequestBody): BaseResponse<Empty>

    /** One page (page) of the users the logged-in user blocked. */
    @POST("v1/relation/blackList")
    suspend fun getBlackList(@Body body: RequestBody): BaseResponse<List<BlackUser>>

    /** One page (page) of the block list with its total. */
    @POST("v1/relation/blackListPage")
    suspend fun getUserBlackList(@Body body: RequestBody): BaseResponse<UserBlackListData>

    /** Whether the reader blocked user_id: data.is_black. */
    @POST("v1/relation/isBlack")
    suspend fun getUserBlackStatus(@Body body: RequestBody): BaseResponse<UserBlackListData>

    /** Takes remove_id off the block list. */
    @POST("v1/relation/removeBlack")
    suspend fun removeBlackList(@Body body: RequestBody): BaseResponse<Empty>
}
