package app.startup

import base.BaseRepository
import app.web.api.WebApiService

/** Requests of its screens against WebApiService; app.di sets api. */
class WebRepository : BaseRepository() {
    lateinit var api: WebApiService
}
