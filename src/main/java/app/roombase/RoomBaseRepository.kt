package app.roombase

import app.room.roombase.UpdateRoomSettingRequest
import base.BaseRepository
import app.room.api.RoomApiService

/** Requests of its screens against RoomApiService; app.di sets api. */
class RoomBaseRepository : BaseRepository() {
    lateinit var api: RoomApiService

    /** Sends the room settings: empty texts and negative numbers are left unchanged. */
    fun updateSetting(roomId: Int, roomName: String, welcomeText: String, coverPath: String, bgPath: String, notice: String, password: String, roomCategoryId: Int, seatingType: Int, publicChatStatus: Int, seatScoreStatus: Int, hostSeatStatus: Int, ownerSeatStatus: Int) =
        request(UpdateRoomSettingRequest(roomId, roomName, welcomeText, coverPath, bgPath, notice, password, roomCategoryId, seatingType, publicChatStatus, seatScoreStatus, hostSeatStatus, ownerSeatStatus, this))
}
