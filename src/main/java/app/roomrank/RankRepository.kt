package app.roomrank

import base.BaseRepository
import app.room.api.RoomApiService
import org.json.JSONObject

/** Requests of its screens against RoomApiService; app.di sets api. */
class RankRepository : BaseRepository() {
    lateinit var api: RoomApiService

    /** The room's charm rank (receivers) for the period: 1 all time, 2 today, 3 this week, 4 this month, 5 yesterday. */
    fun charmRank(roomId: Int, period: Int) =
        request { -> api.getRoomCharmRank(body(JSONObject().put("room_id", roomId).put("type", period))) }

    /** The room's contribution rank (senders) for the period. */
    fun contributionRank(roomId: Int, period: Int) =
        request { -> api.getRoomContributionRank(body(JSONObject().put("room_id", roomId).put("type", period))) }

    /** The room's love rank (the latest love gifts) for the period. */
    fun loveRank(roomId: Int, period: Int) =
        request { -> api.getRoomLoveRank(body(JSONObject().put("room_id", roomId).put("type", period))) }

    /** A page of the room's users. */
    fun onlineUsers(roomId: Int, page: Int, userGroup: Int) = request { ->
        api.getRoomUserList(
            body(JSONObject().put("room_id", roomId).put("user_group", userGroup).put("page", page).put("page_size", PAGE_SIZE))
        )
    }

    /** The room's statistics between start and end (epoch seconds). */
    fun statistics(roomId: Int, start: Int, end: Int) =
        request { -> api.getRoomStatistics(body(JSONObject().put("room_id", roomId).put("start_time", start).put("end_time", end))) }

    /** A global senders' rank over every room for the period: kind wealth (by value) or achievement (by gifts given). */
    fun globalSenderRank(kind: String, period: Int) =
        request { -> api.getGlobalSenderRank(body(JSONObject().put("kind", kind).put("type", period))) }

    /** The global guardian rank (sender and receiver pairs by value) for the period. */
    fun globalGuardianRank(period: Int) =
        request { -> api.getGlobalGuardianRank(body(JSONObject().put("kind", "guardian").put("type", period))) }

    companion object {
        const val PAGE_SIZE = 20
    }
}
