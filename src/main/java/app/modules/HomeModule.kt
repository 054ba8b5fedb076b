package app.modules

/** A module of the application component; its providers are written out in app.di.AppComponentImpl. */
class HomeModule
