package app.mine.shop

import base.BaseRepository
import app.mine.api.MineApiService

/** Requests of its screens against MineApiService; app.di sets api. */
class DecorationRepository : BaseRepository() {
    lateinit var api: MineApiService
}
