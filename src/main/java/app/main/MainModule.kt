package app.main

/** A module of the application component; its providers are written out in app.di.AppComponentImpl. */
class MainModule
