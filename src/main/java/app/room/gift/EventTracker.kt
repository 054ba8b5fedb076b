package app.room.gift

import android.util.Log

/** Reports the room's game events (a box opened, a round sung); each event's callback runs after it is logged. */
class EventTracker private constructor() {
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
