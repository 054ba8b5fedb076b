package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

// Request run by executeRequest in RoomCommonRepository.getScore; null when there is no api
suspend fun scoreRequest(
    target: RoomCommonRepository,
    body: JSONObject
): BaseResponse<*>? {
    return target.api?.getScore(
        RoomCommonRepository.toRequestBody(body)
    )
}
