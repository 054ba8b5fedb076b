package app.chat.messages

import base.BaseRepository
import app.room.api.RoomApiService

/** Requests of its screens against RoomApiService; app.di sets api. */
class RoomSettingsHolder : BaseRepository() {
    lateinit var api: RoomApiService
}
