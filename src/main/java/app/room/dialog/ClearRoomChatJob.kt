/*
 * Sends a clear-room-chat JSON body through api; a null api yields a null response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.clearRoomChatJob(requestJson: JSONObject): BaseResponse<Any>? =
    api?.clearRoomChat(requestJson.toRequestBody())
