package app.home.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface HomeApiService
