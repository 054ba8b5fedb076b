package app.room.api

/** Retrofit endpoints of this module, created by app.di.AppComponentImpl. */
interface RoomApiService
