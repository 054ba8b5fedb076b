package app.room.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface RoomActivityInjector {
    fun injectRoomActivity()
}

interface RoomDetailFragmentInjector {
    fun injectRoomDetailFragment()
}

interface RoomFragmentInjector {
    fun injectRoomFragment()
}

