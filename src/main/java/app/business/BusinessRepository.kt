package app.business

import base.BaseRepository
import app.business.api.BusinessApiService

/** Requests of its screens against BusinessApiService; app.di sets api. */
class BusinessRepository : BaseRepository() {
    lateinit var api: BusinessApiService
}
