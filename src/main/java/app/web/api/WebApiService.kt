package app.web.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface WebApiService
