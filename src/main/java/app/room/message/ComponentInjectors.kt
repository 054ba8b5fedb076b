/*
 * Each interface names one screen of the room message package and has a single no-argument method,
 * so a component implementing it can inject that screen; the interfaces share no state.
 */
package app.room.message

/** Injection points of the screens in this package, implemented by the app/di components. */
interface RoomMessageDetailFragmentInjector {
    fun injectRoomMessageDetailFragment()
}

interface RoomMessageDialogFragmentInjector {
    fun injectRoomMessageDialogFragment()
}

interface RoomMessageEditFragmentInjector {
    fun injectRoomMessageEditFragment()
}

interface RoomMessageFragmentInjector {
    fun injectRoomMessageFragment()
}

interface RoomMessageInfoFragmentInjector {
    fun injectRoomMessageInfoFragment()
}

interface RoomMessageListFragmentInjector {
    fun injectRoomMessageListFragment()
}

interface RoomMessageSettingFragmentInjector {
    fun injectRoomMessageSettingFragment()
}

