package api

/** Retrofit service reached through app.bootstrap.ApiComponentHolder; no endpoint is called yet. */
interface ApiService
