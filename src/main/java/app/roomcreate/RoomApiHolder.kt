package app.roomcreate

import base.BaseRepository
import app.room.api.RoomApiService

/** Requests of its screens against RoomApiService; app.di sets api. */
class RoomApiHolder : BaseRepository() {
    lateinit var api: RoomApiService
}
