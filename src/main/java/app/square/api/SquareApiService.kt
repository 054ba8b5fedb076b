package app.square.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface SquareApiService
