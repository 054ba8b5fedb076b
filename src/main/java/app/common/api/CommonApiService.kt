package app.common.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ktx.Version
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface CommonApiService {
    @GET("v1/app/version")
    suspend fun getAppVersion(@Query("app_type") appType: String): BaseResponse<Version>

    /** The session of the token the request carries: code 200 with its user, else expired. */
    @GET("v1/user/session")
    suspend fun getSession(): BaseResponse<UserCenterData>
}
