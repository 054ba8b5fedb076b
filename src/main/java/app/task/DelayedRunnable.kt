package app.task

import app.room.dialog.GamePurchaseCoinDialog
import app.room.dialog.GameSingingDialog
import app.room.dialog.TextInputCallback
import kotlinx.coroutines.CoroutineScope

/**
 * A step run later on the main thread; kind picks it. 1: the singing game had too few chances, so
 * the chance purchase sheet opens over it (as its buy button does).
 */
class DelayedRunnable(private val host: Any, private val kind: Int, private val scope: CoroutineScope) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val dialog = host as GameSingingDialog
                if (!dialog.isAdded) return
                @Suppress("UNCHECKED_CAST")
                val onResult = TextInputCallback(dialog) as (String) -> Unit
                val purchaseDialog = GamePurchaseCoinDialog(dialog.purchaseInfo, onResult)
                purchaseDialog.show(dialog.parentFragmentManager, purchaseDialog.tag)
            }
        }
    }
}
