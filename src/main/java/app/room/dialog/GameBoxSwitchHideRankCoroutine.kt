package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Only awaits fetchBoxReward and returns when it finishes.
 */
suspend fun GameBoxDialog.switchHideRank(){
    fetchBoxReward()
}

/** switchHideRank as a coroutine body, for the Java listener that launches it. */
class GameBoxSwitchHideRankCoroutine(private val dialog: GameBoxDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.switchHideRank()
}
