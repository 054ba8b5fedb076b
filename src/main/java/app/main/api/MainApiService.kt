package app.main.api

import com.star.cosmo.common.bean.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface MainApiService {
    /** Follows attention_id, or ends the follow when the reader follows him already. */
    @POST("v1/relation/attention")
    suspend fun attention(@Body body: RequestBody): BaseResponse<Any>
}
