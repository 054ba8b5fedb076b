package app.mine.guild

import base.BaseRepository
import app.mine.api.GuildApiService

/** Requests of its screens against GuildApiService; app.di sets api. */
class GuildRepository : BaseRepository() {
    lateinit var api: GuildApiService
}
