package app.room.gift

/**
 * The room's gift data keeper (GiftManager): track(callback) runs the callback once the user's
 * gift data has been refreshed after a box or game win.
 */
class EventTracker {
    fun track(callback: () -> Unit) {
        callback()
    }

    class InstanceProvider {
        fun getInstance(): EventTracker = instance
    }

    companion object {
        private val instance = EventTracker()

        @JvmField
        val instanceHolder = InstanceProvider()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
