package app.message.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface MessageApiService
