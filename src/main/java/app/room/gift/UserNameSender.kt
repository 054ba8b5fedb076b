package app.room.gift

import org.greenrobot.eventbus.EventBus

/** Hands a seat user's name to the room's input (type 2: an @ mention of a seat user), through EventBus. */
object UserNameSender {
    /** The name to put into the room's input and how it was picked. */
    data class UserNameEvent(val name: String, val type: Int)

    @JvmStatic
    fun send(name: String, type: Int) {
        EventBus.getDefault().post(UserNameEvent(name, type))
    }
}
