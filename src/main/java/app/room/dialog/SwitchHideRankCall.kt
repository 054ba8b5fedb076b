package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 切换排行隐藏状态
 */
class SwitchHideRankCall(val dialog: GameSingingDialog) : suspend (CoroutineScope) -> Unit {
    /** As the shared listeners launch it (personal MultiClickListener case 3). */
    constructor(dialog: GameSingingDialog, completion: Continuation<*>?) : this(dialog)

    suspend operator fun invoke() {
        // Only forwards to the dialog, which toasts the server reply.
        dialog.switchHideRankSuspend()
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
