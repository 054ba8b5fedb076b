package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.CpConfig
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit service reached through app.bootstrap.ApiComponentHolder: the CP relation chooser's requests. */
interface ApiService {
    /** {}: the CP relations on sale. */
    @POST("v1/relation/cpConfig")
    suspend fun getCpConfig(@Body body: RequestBody): BaseResponse<CpConfig>

    /** {user_id, cp_id}: buys relation cp_id with user_id for the reader's diamonds. */
    @POST("v1/relation/buyCp")
    suspend fun buyCp(@Body body: RequestBody): BaseResponse<Any>
}
