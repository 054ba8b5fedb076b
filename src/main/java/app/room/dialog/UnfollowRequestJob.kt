/*
 * Posts an unfollow JSON body via api; a null api yields a null response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.unfollowRequestJob(reqJSON: JSONObject): BaseResponse<Any>? {
    return api?.unfollow(reqJSON.toRequestBody())
}
