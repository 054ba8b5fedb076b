/*
 * Posts the JSON body to setOrderStatus, or returns null when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun setOrderStatusSuspend(repository: RoomCommonRepository, body: JSONObject): BaseResponse<*>? {
    val api = repository.api ?: return null
    return api.setOrderStatus(RoomCommonRepository.toRequestBody(body))
}
