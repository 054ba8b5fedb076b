/*
 * Reacts to the server's answer to a redemption request from GameSingingDialog. Code 200 opens
 * RedemptionDialog2 with the returned data. Code 46004 shows a toast and schedules a delayed
 * follow-up. Any other code shows the server message.
 */
package app.room.dialog

import android.os.Handler
import androidx.lifecycle.lifecycleScope
import app.task.DelayedRunnable
import toast.ToastUtil
import views.ViewUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption
import app.room.gift.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Extracted from [GameSingingDialog]. */
suspend fun RedemptionCoroutine(response: BaseResponse<Redemption>?, dialog: GameSingingDialog) {
    // The progress view is hidden and the rank refreshed before branching, so this happens for
    // every outcome.
    ViewUtils.setVisible(dialog.binding.flProgress, false)
    dialog.fetchActivityRank()
    if (response?.code == 200) {
        EventTracker.getInstance().track {}
        val resultDialog = RedemptionDialog2(response.data)
        resultDialog.show(dialog.parentFragmentManager, resultDialog.tag)
    } else if (response?.code == 46004) {
        ToastUtil.show("您的唱歌机会不足")
        // launchWhenCreated holds the block until the dialog's lifecycle is at least CREATED.
        dialog.lifecycleScope.launchWhenCreated {
            RedemptionDelayCoroutine(this, dialog)
        }
    } else ToastUtil.show(response?.msg)
}

/**
 * Can be passed where a (String) -> Unit is expected. It ignores the string and refreshes the rank
 * on a new IO-dispatched scope.
 */
class RedemptionResultCallback(private val dialog: GameSingingDialog) : (String) -> Unit {
    override fun invoke(data: String) {
        CoroutineScope(Dispatchers.IO).launch {
            ShowRedemptionDialogCoroutine(dialog)
        }
    }
}

private fun RedemptionDelayCoroutine(lifecycleScope: CoroutineScope, dialog: GameSingingDialog) {
    // The no-argument Handler posts to the calling thread's looper, and the runnable fires after
    // 1500 ms.
    Handler().postDelayed(DelayedRunnable(dialog, 1, lifecycleScope), 1500)
}
