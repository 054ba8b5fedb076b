package app.room.gift

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Finds the entering user's entry banner and hands it to the callback. */
class EnterNoticeTask(
    private val mallMap: Map<Int, Long>?,
    private val manager: UserMallManager,
    private val callback: EnterNoticeCallback,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.load(mallMap)
        manager.firstOf(mallMap, manager.entryBanners)?.let { callback.onBanner(it) }
    }
}
