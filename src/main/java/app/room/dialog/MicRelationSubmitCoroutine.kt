package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Submits the CP dating choices of [dialog] once SubmitClickListener found all three filled: the
 * dialog's submit button runs the request (and checks the choices again).
 */
class MicRelationSubmitCoroutine(private val dialog: MicRelationDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.binding.submitButton.performClick()
    }
}
