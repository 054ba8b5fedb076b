package app.roommusic

import base.BaseRepository
import app.room.api.RoomApiService

/** Requests of its screens against RoomApiService; app.di sets api. */
class MusicRepository : BaseRepository() {
    lateinit var api: RoomApiService

    suspend fun musicList() = api.musicList()
}
