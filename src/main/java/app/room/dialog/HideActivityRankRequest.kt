/*
 * Sends the JSON params as a request body to getHideActivityRank, or yields null without an api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.hideActivityRank(params: JSONObject): BaseResponse<*>? {
    return api?.getHideActivityRank(RoomCommonRepository.toRequestBody(params))
}
