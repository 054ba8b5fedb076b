package app.business.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface BusinessApiService
