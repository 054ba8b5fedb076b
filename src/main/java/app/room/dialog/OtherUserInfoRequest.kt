/*
 * Sends the JSON params as a request body to otherUserInfo, or yields null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 获取用户个人信息
 */
suspend fun RoomCommonRepository.otherUserInfo(params: JSONObject): BaseResponse<*>? {
    return api?.otherUserInfo(RoomCommonRepository.toRequestBody(params))
}
