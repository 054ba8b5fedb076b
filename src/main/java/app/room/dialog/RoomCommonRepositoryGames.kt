package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GameActBean
import com.star.cosmo.room.bean.Redemption
import org.json.JSONObject

// RoomCommonRepository's requests of the room games (treasure box, singing) and gift dialogs.
// Each returns null without a request when the repository has no api.


/** The game's goods (activity_id). */
suspend fun RoomCommonRepository.getGameActivity(actId: Int): BaseResponse<GameActBean>? =
    api?.gameActivity(JSONObject().put("activity_id", actId).toRequestBody())

/** The game's goods, by the given {activity_id}. */
suspend fun RoomCommonRepository.getActivityInfo(params: JSONObject): BaseResponse<GameActBean>? =
    api?.gameActivity(params.toRequestBody())

/** The caller's keys (chances) of the game {activity_id}. */
suspend fun RoomCommonRepository.getBoxKeyInfo(params: JSONObject): BaseResponse<Int>? =
    api?.gameKeys(params.toRequestBody())

/** The caller's keys of the game, as a request to run later. */
fun RoomCommonRepository.getBoxLotteryDrawCoin(actId: Int): suspend () -> BaseResponse<Int>? =
    { getBoxKeyInfo(JSONObject().put("activity_id", actId)) }

/** Opens count boxes of the given type in the room (or sings count rounds). */
suspend fun RoomCommonRepository.openGameBox(count: Int, type: Int, roomId: Int): BaseResponse<Redemption>? =
    api?.openGame(JSONObject().put("count", count).put("type", type).put("room_id", roomId).toRequestBody())

/** Opens one box of the game {act_id} (the box's animated open). */
suspend fun RoomCommonRepository.getBoxStatus(params: JSONObject): BaseResponse<Redemption>? =
    api?.openGame(params.toRequestBody())

/** Opens {count} boxes (one when absent) of the game {act_id}. */
suspend fun RoomCommonRepository.getBoxReward(params: JSONObject): BaseResponse<Redemption>? =
    api?.openGame(params.toRequestBody())

/** Starts a singing round: the game type, the play mode (rounds) and the room. */
suspend fun RoomCommonRepository.startPlay(gameType: Int, playMode: Int, roomId: Int): BaseResponse<Redemption>? =
    api?.openGame(JSONObject().put("type", gameType).put("count", playMode).put("room_id", roomId).toRequestBody())

/** Code 200 when the caller hides from the game's rank {act_id}. */
suspend fun RoomCommonRepository.getUserIsHideActivityRank(params: JSONObject): BaseResponse<Any>? =
    api?.gameRankHidden(params.toRequestBody())

/** Toggles the caller's hiding from the game's rank {act_id}. */
suspend fun RoomCommonRepository.switchHideActivityRank(params: JSONObject): BaseResponse<Any>? =
    api?.switchGameRankHidden(params.toRequestBody())

/** The caller's points in the game {act_id}. */
suspend fun RoomCommonRepository.getGamePoint(params: JSONObject): BaseResponse<com.star.cosmo.room.bean.GamePoint>? =
    api?.gamePoint(params.toRequestBody())

/** The caller's settings of the game {act_id}. */
suspend fun RoomCommonRepository.getGameConfig(params: JSONObject): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? =
    api?.gameConfig(params.toRequestBody())
