package app.square.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.BannerList
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.data.CommentListData
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMomentParam
import com.star.cosmo.square.data.ThumbsupParam
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface SquareApiService {
    /** One page of the moments feed, newest first, without the moments of users the reader blocked. */
    @POST("v1/moments/list")
    suspend fun getMomentsList(@Body param: MomentListParam): BaseResponse<MomentsData>

    /** The square's banners. */
    @GET("v1/moments/banner")
    suspend fun fetchBannerList(): BaseResponse<BannerList>

    /** Likes or unlikes a moment. */
    @POST("v1/moments/thumbsup")
    suspend fun thumbsup(@Body param: ThumbsupParam): BaseResponse<Empty>

    /** Follows or unfollows a user. */
    @POST("v1/relation/attention")
    suspend fun addAttention(@Body param: AddAttentionParam): BaseResponse<Empty>

    /** Deletes the reader's own moment moments_id. */
    @POST("v1/moments/delete")
    suspend fun deleteMoment(@Body body: RequestBody): BaseResponse<Empty>

    /** Puts attention_id on the reader's block list. */
    @POST("v1/relation/addBlackList")
    suspend fun addBackList(@Body body: RequestBody): BaseResponse<Empty>

    /** Takes remove_id off the reader's block list. */
    @POST("v1/relation/removeBlack")
    suspend fun removeBlack(@Body body: RequestBody): BaseResponse<Empty>

    /** Likes or unlikes a comment. */
    @POST("v1/moments/comment/thumbsup")
    suspend fun addCommentLike(@Body param: CommentLikeParam): BaseResponse<Empty>

    /** Deletes comment comment_id of moment moments_id. */
    @POST("v1/moments/comment/delete")
    suspend fun deleteComment(@Body body: RequestBody): BaseResponse<Empty>

    /** A page (page from 1, size rows) of the comments of moment moments_id, oldest first. */
    @POST("v1/moments/comment/list")
    suspend fun getCommentList(@Body body: RequestBody): BaseResponse<CommentListData>

    /** Comments on a moment as the reader. */
    @POST("v1/moments/comment/publish")
    suspend fun publishComment(@Body param: PublishCommentParam): BaseResponse<Empty>

    /** Publishes a moment of the reader. */
    @POST("v1/moments/publish")
    suspend fun publishMoment(@Body param: PublishMomentParam): BaseResponse<Empty>
}
