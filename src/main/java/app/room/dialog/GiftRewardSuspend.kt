/*
 * Sends the JSON params as a request body to giftReward, or yields null without an api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.giftReward(params: JSONObject): BaseResponse<*>? {
    return api?.giftReward(RoomCommonRepository.toRequestBody(params))
}
