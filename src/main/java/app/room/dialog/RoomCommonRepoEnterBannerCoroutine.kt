/*
 * Posts params as a request body to the enter banner endpoint, and gives null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.getEnterBanner(params: JSONObject): BaseResponse<*>? {
    return api?.getEnterBanner(requestBody = params.toRequestBody())
}
