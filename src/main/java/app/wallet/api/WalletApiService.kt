package app.wallet.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface WalletApiService
