package app.ui.relation

import base.BaseRepository
import app.mine.api.MineApiService

/** Requests of its screens against MineApiService; app.di sets api. */
class RelationshipRepository : BaseRepository() {
    lateinit var api: MineApiService
}
