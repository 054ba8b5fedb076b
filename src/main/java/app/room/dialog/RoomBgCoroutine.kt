/*
 * Sends the caller's JSON parameters to the room background endpoint, returning null when the
 * repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** Extracted from [RoomCommonRepository]. */
suspend fun RoomBgCoroutine(repository: RoomCommonRepository, params: JSONObject): BaseResponse<*>? {
    return repository.api?.getRoomBg(RoomCommonRepository.toRequestBody(params))
}
