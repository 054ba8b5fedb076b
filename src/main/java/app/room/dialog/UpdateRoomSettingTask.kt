package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

import org.json.JSONObject

/**
 * Posts the JSON params as a room-setting update, returning null when the repository has no API.
 */
suspend fun UpdateRoomSettingTask(repository: RoomCommonRepository, params: JSONObject): BaseResponse<Any>? {
    val api = repository.api ?: return null
    val body = RoomCommonRepository.toRequestBody(params)
    return api.updateRoomSetting(body)
}
