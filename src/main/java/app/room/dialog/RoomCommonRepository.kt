package app.room.dialog

import android.content.Context
import app.di.AppComponentImpl
import app.room.api.RoomApiService
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.LoudSpeakerFreeBean
import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.room.bean.UserBalanceBean
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Requests of the room dialogs, which build it from their Context. api comes from the
 * application's component; it is null when the application has none.
 */
class RoomCommonRepository(context: Context) {
    val api: RoomApiService? =
        ((context.applicationContext as? GeneratedComponentManager<*>)?.generatedComponent() as? AppComponentImpl)
            ?.roomApiServiceProvider?.get()

    suspend fun cleanMicScore(roomId: Int, micTeam: Int, subMicTeam: Int): BaseResponse<Any>? =
        api?.cleanMicScore(toRequestBody(JSONObject().put("room_id", roomId).put("mic_team", micTeam).put("sub_mic_team", subMicTeam)))

    suspend fun switchMicCount(roomId: Int, mode: Int): BaseResponse<Any>? =
        api?.switchMicCount(toRequestBody(JSONObject().put("room_id", roomId).put("mode", mode)))

    suspend fun clearSeatCount(roomId: Int, seatNumber: Int, userId: Int): BaseResponse<Any>? =
        api?.clearSeatCount(toRequestBody(JSONObject().put("room_id", roomId).put("seat_number", seatNumber).put("user_id", userId)))

    suspend fun startSeatCountdown(requestJson: JSONObject): BaseResponse<Any>? =
        api?.startSeatCountdown(toRequestBody(requestJson))

    /** Opens (1) or closes (2) the room's public chat through the room settings. */
    suspend fun switchPublicChat(roomId: Int, status: Int): BaseResponse<Any>? =
        api?.updateRoomSetting(toRequestBody(JSONObject().put("room_id", roomId).put("public_chat_status", status)))

    /** Sets (is_set_admin 1) or clears (0) a user's room admin role. */
    suspend fun setRoomAdminSuspend(params: JSONObject): BaseResponse<Any>? =
        api?.setRoomAdmin(toRequestBody(params))

    /** The spendable balance: diamond and freeze_diamond of the logged-in user. */
    suspend fun getUserBalance(): BaseResponse<UserBalanceBean>? = api?.getUserBalance()

    /** Runs the CP dating requests ([switchLiveCpDating]) against this repository. */
    suspend fun <T> getDatingResource(block: suspend RoomCommonRepository.() -> T): T = block()

    /** Starts CP dating on the mic group; duration in seconds. */
    suspend fun switchLiveCpDating(roomId: Int, micNumber: Int, datingType: Int, duration: Int): BaseResponse<Any>? =
        api?.switchLiveCpDating(toRequestBody(JSONObject().put("room_id", roomId).put("mic_number", micNumber)
            .put("dating_type", datingType).put("duration", duration)))

    /** Updates the room's name, password, and the two switches; null or 0 leaves a field as it is. */
    suspend fun updateRoomInfo(roomId: Int, roomName: String?, password: String?, type: Int, status: Int): BaseResponse<Any>? {
        val params = JSONObject().put("room_id", roomId)
        if (roomName != null) params.put("room_name", roomName)
        if (password != null) params.put("password", password)
        if (type != 0) params.put("type", type)
        if (status != 0) params.put("status", status)
        return api?.updateRoomSetting(toRequestBody(params))
    }

    /** Opens the room's treasure box (activity actId) with position keys. */
    suspend fun openBox(roomId: Int, position: Int, actId: Int): BaseResponse<Redemption>? =
        api?.openGame(toRequestBody(JSONObject().put("activity_id", actId).put("count", position).put("room_id", roomId)))

    /** The user's free loudspeaker broadcasts left. */
    suspend fun getLoudSpeakerFree(): BaseResponse<LoudSpeakerFreeBean>? = api?.getLoudSpeakerFree()

    companion object {
        @JvmStatic
        fun toRequestBody(params: JSONObject): RequestBody = params.toRequestBody()
    }
}

/** A JSON object as a request body. */
fun JSONObject.toRequestBody(): RequestBody =
    toString().toRequestBody("application/json; charset=utf-8".toMediaType())
