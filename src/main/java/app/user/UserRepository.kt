package app.user

import base.BaseRepository
import app.main.api.MainApiService

/** Requests of its screens against MainApiService; app.di sets api. */
class UserRepository : BaseRepository() {
    lateinit var api: MainApiService
}
