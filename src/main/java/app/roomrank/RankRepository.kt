package app.roomrank

import base.BaseRepository
import app.room.api.RoomApiService

/** Requests of its screens against RoomApiService; app.di sets api. */
class RankRepository : BaseRepository() {
    lateinit var api: RoomApiService
}
