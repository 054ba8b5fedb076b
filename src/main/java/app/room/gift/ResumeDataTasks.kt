package app.room.gift

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** RoomModuleInitializer's room data load on ResumeEvent: marks the manager as loaded. */
class LoadRoomDataTask(private val manager: RoomDataManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("RoomDataManager", "initData")
        manager.loadedAt = System.currentTimeMillis()
    }
}

/**
 * RoomModuleInitializer's gift data initialisation on ResumeEvent (the first commit names this
 * coroutine class RoomMessageFragment): marks the gift data as initialised.
 */
class RoomMessageFragment(private val tracker: EventTracker, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("GiftManager", "initGiftData done")
        tracker.initialisedAt = System.currentTimeMillis()
    }
}
