package app.common.base

import app.common.api.CommonApiService
import base.BaseRepository

/** The common requests (app version, user info, settings) against CommonApiService. */
class CommonRequest : BaseRepository() {
    lateinit var commonApi: CommonApiService
}
