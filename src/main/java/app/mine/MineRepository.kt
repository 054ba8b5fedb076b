package app.mine

import base.BaseRepository
import app.mine.api.MineApiService

/** Requests of its screens against MineApiService; app.di sets api. */
class MineRepository : BaseRepository() {
    lateinit var api: MineApiService
}
