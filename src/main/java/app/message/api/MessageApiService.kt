package app.message.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.InteractionListData
import com.star.cosmo.common.bean.NoticeMessageData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface MessageApiService {
    /** A page of the official notices: {page, pagesize}. */
    @POST("v1/notice/list")
    suspend fun getNoticeList(@Body body: RequestBody): BaseResponse<NoticeMessageData>

    /** The interaction messages of one type not delivered yet: {type}. */
    @POST("v1/message/interactionList")
    suspend fun getInteractionList(@Body body: RequestBody): BaseResponse<InteractionListData>
}
