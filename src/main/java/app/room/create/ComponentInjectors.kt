package app.room.create

/** Injection points of the screens in this package, implemented by the app/di components. */
interface CreateRoomActivityInjector {
    fun injectCreateRoomActivity()
}

