package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** OwnerSelftDialog.cleanScore as a coroutine body, for the Java listener that launches it. */
class CleanScoreTask(private val dialog: OwnerSelftDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.cleanScore()
}

/** SelfDialog.cleanScore as a coroutine body, for the click dispatcher that launches it. */
class SelfDialogCleanScore(private val dialog: SelfDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.cleanScore()
}
