package app.wallet

import base.BaseRepository
import app.wallet.api.WalletApiService

/** Requests of its screens against WalletApiService; app.di sets api. */
class WalletRepository : BaseRepository() {
    lateinit var api: WalletApiService

    /** The same service, as the request classes call it. */
    fun api(): WalletApiService = api
}
