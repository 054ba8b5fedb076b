package square.recommend

import base.BaseRepository
import app.square.api.SquareApiService

/** Requests of its screens against SquareApiService; app.di sets api. */
class SquareApiHolder : BaseRepository() {
    lateinit var api: SquareApiService
}
