package app.startup

import base.BaseRepository
import app.splash.api.SplashApiService

/** Requests of its screens against SplashApiService; app.di sets api. */
class SplashRepository : BaseRepository() {
    lateinit var api: SplashApiService
}
