package app.splash.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.ThirdPartyConfig
import retrofit2.http.GET

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface SplashApiService {
    @GET("v1/app/config")
    suspend fun getThirdPartyConfig(): BaseResponse<ThirdPartyConfig>
}
