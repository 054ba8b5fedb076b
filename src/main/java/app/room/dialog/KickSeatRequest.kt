package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** Kicks a user out of the room (room_id, to_user_id, minute, remark) through the dialog's repository. */
suspend fun KickSeatRequest(repository: RoomCommonRepository, params: JSONObject): BaseResponse<Any>? =
    repository.api?.kickOut(RoomCommonRepository.toRequestBody(params))
