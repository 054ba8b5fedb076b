package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After a chance purchase in the singing game: the game's info is fetched again (ShowBalanceDialogCoroutine). */
class BalanceRefreshCoroutine(private val dialog: GameSingingDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ShowBalanceDialogCoroutine(dialog)
}
