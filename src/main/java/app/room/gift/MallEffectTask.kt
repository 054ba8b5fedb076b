package app.room.gift

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Finds the entering user's entry animation and hands it to the callback. */
class MallEffectTask(
    private val mallMap: Map<Int, Long>?,
    private val manager: UserMallManager,
    private val callback: MallEffectCallback,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.load(mallMap)
        manager.firstOf(mallMap, manager.entryAnimations)?.let { callback.onEffect(it) }
    }
}
