package app.roombase

import base.BaseRepository
import app.room.api.RoomApiService

/** Requests of its screens against RoomApiService; app.di sets api. */
class RoomBaseRepository : BaseRepository() {
    lateinit var api: RoomApiService
}
