package app.home

import base.BaseRepository
import app.home.api.HomeApiService

/** Requests of its screens against HomeApiService; app.di sets api. */
class HomeRepository : BaseRepository() {
    lateinit var api: HomeApiService
}
