/*
 * Posts a dispatch-order JSON body via api; a null api gives a null response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.dispatchOrderJob(map: JSONObject): BaseResponse<Any>? {
    return api?.dispatchOrder(map.toRequestBody())
}
