package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the spendable diamonds into the loudspeaker dialog (LoudSpeakerBalanceTask). */
class LoudSpeakerLoadJob(private val dialog: LoudSpeakerDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoudSpeakerBalanceTask(dialog).run()
}
