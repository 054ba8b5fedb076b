package app.search

import base.BaseRepository
import app.search.api.SearchApiService

/** Requests of its screens against SearchApiService; app.di sets api. */
class SearchRepository : BaseRepository() {
    lateinit var api: SearchApiService
}
