package app.account

import base.BaseRepository
import app.account.api.AccountApiService

/** Requests of its screens against AccountApiService; app.di sets api. */
class AccountRepository : BaseRepository() {
    lateinit var api: AccountApiService
}
