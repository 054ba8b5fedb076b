/*
 * Declares app-wide Retrofit calls, each a suspending POST of a JSON body answered in a
 * BaseResponse: users' data keyed by string, and stickers.
 */
package net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Stickers
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GlobalApiService {
    /** Users' data by id (user_ids: ids joined by commas). */
    @POST("v1/user/batchUserData")
    suspend fun userData(@Body body: RequestBody): BaseResponse<Map<String, NetUserData>>

    @POST("v1/common/sticker")
    suspend fun sticker(@Body body: RequestBody): BaseResponse<Stickers>
}
