/*
 * Posts the JSON params as a follow request, returning null when the repository has no API.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

import org.json.JSONObject

suspend fun FollowRoomTask(repository: RoomCommonRepository, params: JSONObject): BaseResponse<Any>? {
    val api = repository.api ?: return null
    val body = RoomCommonRepository.toRequestBody(params)
    return api.follow(body)
}
