package app.account.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface AccountApiService
