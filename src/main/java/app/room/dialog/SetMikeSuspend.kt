/*
 * Posts the JSON body to setMike, or returns null when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun setMikeSuspend(repository: RoomCommonRepository, body: JSONObject): BaseResponse<*>? {
    val api = repository.api ?: return null
    return api.setMike(RoomCommonRepository.toRequestBody(body))
}
