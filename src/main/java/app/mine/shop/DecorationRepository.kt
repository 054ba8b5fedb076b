package app.mine.shop

import base.BaseRepository
import mine.api.UserApi

/** Requests of its screens against UserApi; app.di sets api. */
class DecorationRepository : BaseRepository() {
    lateinit var api: UserApi
}
