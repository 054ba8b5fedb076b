/*
 * Sends the mic count switch request and shows the result in a toast. It then closes the dialog
 * whether or not the request succeeded. The wrapper class runs the same work as a suspend lambda.
 */
package app.room.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import toast.ToastUtil

fun CountMicDialog.switchScore(countOn : Boolean){
    lifecycleScope.launch {
        // For example, a dialog opened with mode 1 has countOn false, so this sends 2.
        val code = if (countOn) 1 else 2
        loadingDialog.value.show()
        val res = repository?.switchMicCount(
            roomId = roomId,
            mode = code
        )
        loadingDialog.value.dismiss()
        if (res != null && res.code == 200) {
            ToastUtil.show(if (!countOn) "关闭麦位计数成功" else "打开麦位计数成功")
        } else {
            ToastUtil.show(res?.msg)
        }

        dismiss()
    }
}

/** switchScore as a coroutine body, for the Java listener that launches it. */
class CountMicSwitchScoreCoroutine(
    private val countOn: Boolean,
    private val dialog: CountMicDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once switchScore has launched its job, and the request finishes later in the
     * dialog's lifecycleScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = dialog.switchScore(countOn)
}
