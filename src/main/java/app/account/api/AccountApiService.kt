package app.account.api

import account.bean.BindMobileResult
import account.bean.LoginData
import com.star.cosmo.common.bean.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface AccountApiService {
    /** Sends an SMS code to {mobile}; without a mobile, to the logged-in user's. */
    @POST("v1/sms/send")
    suspend fun sendSmsCode(@Body body: RequestBody): BaseResponse<String>

    /** {mobile, code}: logs in (or signs up) with the code the server sent. */
    @POST("v1/user/login/sms")
    suspend fun smsLogin(@Body body: RequestBody): BaseResponse<LoginData>

    /** {mobile, password}: logs in with the stored login password. */
    @POST("v1/user/login/password")
    suspend fun passwordLogin(@Body body: RequestBody): BaseResponse<LoginData>

    /** {code}: the security check of the logged-in user by the code sent to its mobile. */
    @POST("v1/user/verify/sms")
    suspend fun verifySmsCode(@Body body: RequestBody): BaseResponse<String>

    /** {password}: sets the logged-in user's login password. */
    @POST("v1/user/password")
    suspend fun setPassword(@Body body: RequestBody): BaseResponse<String>

    /** {mobile, code}: binds a new mobile to the logged-in user. */
    @POST("v1/user/mobile/bind")
    suspend fun bindMobile(@Body body: RequestBody): BaseResponse<BindMobileResult>

    /** Closes the logged-in user's account and its sessions. */
    @POST("v1/user/logoff")
    suspend fun logoff(@Body body: RequestBody): BaseResponse<String>
}
