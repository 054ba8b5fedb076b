package app.search.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface SearchApiService
