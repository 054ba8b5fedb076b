package app.room.roombase

/** Injection points of the screens in this package, implemented by the app/di components. */
interface RoomBaseActivityInjector {
    fun injectRoomBaseActivity()
}

interface RoomBaseDetailFragmentInjector {
    fun injectRoomBaseDetailFragment()
}

interface RoomBaseDialogFragmentInjector {
    fun injectRoomBaseDialogFragment()
}

interface RoomBaseFragmentInjector {
    fun injectRoomBaseFragment()
}

