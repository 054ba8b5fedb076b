/*
 * Sends the JSON params to the broadcast-message endpoint through the repository's api, returning
 * null when that api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal class BroadcastMsgCoroutine(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) {
    suspend fun run(): BaseResponse<*>? {
        return repository.api?.sendBroadcastMsg(
            RoomCommonRepository.toRequestBody(params)
        )
    }
}
