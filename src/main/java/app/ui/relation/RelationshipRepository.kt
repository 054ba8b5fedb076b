package app.ui.relation

import base.BaseRepository
import mine.api.UserApi

/** Requests of its screens against UserApi; app.di sets api. */
class RelationshipRepository : BaseRepository() {
    lateinit var api: UserApi
}
