/*
 * Opens a game box through the dialog's API, then shows a redemption dialog or the server message,
 * and refreshes the dialog's center image and game info.
 */
package app.room.dialog

import app.room.gift.EventTracker
import com.star.cosmo.room.bean.Redemption
import coroutine.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

suspend fun GameBoxOpenTask(dialog: GameBoxDialog, boxType: Int, scope: CoroutineScope) {
    val deferredDeferred = CoroutineUtils.async(scope) {
        dialog.api?.openGameBox(dialog.defaultCount, boxType, dialog.roomId)
    }
    val resp = deferredDeferred.await()
    // Reset before the result is checked, so the flag clears whether the call succeeded, failed or
    // returned null.
    dialog.boxOpening = false

    if (resp?.code == 200 && resp.data != null) {
        EventTracker.getInstance().track {}
        RedemptionDialog(resp.data as Redemption).apply {
            show(dialog.parentFragmentManager, tag)
        }
    } else {
        ToastUtil.show(resp?.msg)
    }

    // Runs after either branch, posting the center-image runnable with a 200 ms delay before game
    // info is fetched again.
    dialog.binding.ivCenter.postDelayed(ShowCenterImageRunnable(dialog), 200)
    dialog.fetchGameInfo()
}
