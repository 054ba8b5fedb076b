package app.mine.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface MineApiService {
    /** {}: an SMS code to the user's own mobile; answers the mobile. */
    @POST("v1/sms/send")
    suspend fun sendSmsCode(@Body body: RequestBody): BaseResponse<String>

    /** {code, password, type}: sets the 6-digit wallet password after the SMS code. */
    @POST("v1/user/wallet/password")
    suspend fun setWalletPassword(@Body body: RequestBody): BaseResponse<Any>

    // The relationship and visitor lists, as mine.api.UserApi declares them ({page, limit}).
    @POST("v1/relation/attentionList")
    suspend fun getAttentionList(@Body body: RequestBody): BaseResponse<ArrayList<AttentionData>>

    @POST("v1/relation/friends")
    suspend fun getFriends(@Body body: RequestBody): BaseResponse<ArrayList<ContactData>>

    @POST("v1/user/fansList")
    suspend fun getFansList(@Body body: RequestBody): BaseResponse<ArrayList<FansData>>

    @POST("v1/relation/getGuestLog")
    suspend fun getGuestLog(@Body body: RequestBody): BaseResponse<ArrayList<VisitorData>>

    @POST("v1/relation/getVisitLog")
    suspend fun getVisitLog(@Body body: RequestBody): BaseResponse<ArrayList<VisitorData>>
}
