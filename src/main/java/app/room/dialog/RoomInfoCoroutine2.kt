/*
 * Fetches room details for the given JSON parameters, with the response typed as RoomInfoBean and
 * null when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import org.json.JSONObject

/** Extracted from [RoomCommonRepository]. */
suspend fun RoomInfoCoroutine2(repository: RoomCommonRepository, params: JSONObject): BaseResponse<RoomInfoBean>? {
    return repository.api?.getRoomInfo(RoomCommonRepository.toRequestBody(params))
}
