/*
 * Clears a room's mic counts on the server, with a loading indicator during the call and a toast
 * for the result. The wrapper class runs the same work as a suspend lambda taking a
 * CoroutineScope.
 */
package app.room.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import toast.ToastUtil

fun CountMicDialog.cleanScore() {
    lifecycleScope.launch {
        loadingDialog.value.show()
        // If repository is still null, res stays null and the failure toast is shown.
        val res = repository?.cleanMicScore(roomId = roomId, micTeam = -1, subMicTeam = -1)

        loadingDialog.value.dismiss()
        if (res?.code == 200) {
            ToastUtil.show("麦位计数清除成功")
        } else {
            ToastUtil.show("麦位计数清除失败 ${res?.msg}")
        }
    }
}

/** cleanScore as a coroutine body, for the confirm callback that launches it. */
class CountMicCleanScoreCoroutine(private val dialog: CountMicDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Returns as soon as cleanScore has launched its job, because the request runs in the dialog's
     * lifecycleScope, not in scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = dialog.cleanScore()
}
