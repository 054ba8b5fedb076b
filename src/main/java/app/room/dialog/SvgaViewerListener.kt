package app.room.dialog

import app.room.event.BoxKeyEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation

/** After box keys were bought: tells the open box dialog (BoxKeyEvent) to reload its key count. */
class SvgaViewerListener(private val dialog: GameBoxPurchaseCoinDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.getDefault().post(BoxKeyEvent())
    }
}
