package app.room.gift

import android.util.Log

/**
 * The room's gift data keeper (GiftManager), one per process: the room module initialises it on
 * ResumeEvent (initialisedAt); track(callback) logs a game event (a box opened, a round sung) and
 * runs the callback.
 */
class EventTracker private constructor() {
    /** When the gift data was last initialised (System.currentTimeMillis), 0 before. */
    @Volatile
    @JvmField
    var initialisedAt: Long = 0

    fun track(onTracked: () -> Unit) {
        Log.d("EventTracker", "game event")
        onTracked()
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
