package app.roommanager

import base.BaseRepository
import app.room.api.RoomApiService

/** Requests of its screens against RoomApiService; app.di sets api. */
class ManagerSettingRepository : BaseRepository() {
    lateinit var api: RoomApiService
}
