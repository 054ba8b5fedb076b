package app.mine.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface GuildApiService
