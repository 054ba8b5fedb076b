package app.search.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.search.bean.ResultEntity
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface SearchApiService {
    /** The rooms whose name or id holds the keyword, and the users whose nickname or number does. */
    @GET("v1/search")
    suspend fun search(@Query("keyword") keyword: String): BaseResponse<List<ResultEntity>>
}
