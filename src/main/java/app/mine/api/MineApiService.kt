package app.mine.api

import com.star.cosmo.common.bean.BaseResponse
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
}
