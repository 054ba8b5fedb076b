package app.main.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface MainApiService
