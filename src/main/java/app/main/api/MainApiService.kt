package app.main.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.CoupleList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface MainApiService {
    /** Follows attention_id, or ends the follow when the reader follows him already. */
    @POST("v1/relation/attention")
    suspend fun attention(@Body body: RequestBody): BaseResponse<Any>

    /** {user_id}: that user's main CP relation, or no data when he has none. */
    @POST("v1/relation/cpInfo")
    suspend fun cpInfo(@Body body: RequestBody): BaseResponse<CoupleList.Couple>

    /** {user_id}: that user's CP relations. */
    @POST("v1/relation/cpList")
    suspend fun cpList(@Body body: RequestBody): BaseResponse<CoupleList>
}
