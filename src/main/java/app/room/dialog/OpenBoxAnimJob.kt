/*
 * Opens a box by sending the open request, then waiting for the opening animation. Only after both
 * does it show the redemption dialog or an error toast, and it always finishes by refreshing game
 * info.
 */
package app.room.dialog

import app.util.toast
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.room.gift.EventTracker

suspend fun GameBoxDialog.openBoxAnimJob(position: Int) = coroutineScope {
    // Each async is awaited at once, so the request finishes before the animation starts.
    val openResult = async { openBoxRequestJob(position) }.await()
    val played = async { openBoxFinishJob() }.await()
    boxOpening = false
    if (openResult != null && openResult.code == 200 && openResult.data != null) {
        EventTracker.getInstance().track(OpenBoxEmptyCallback)
        val redemption = openResult.data as Redemption
        // If the fragment is not resumed the dialog is skipped, but game info is still refreshed.
        if (isResumed) {
            val redemptionDialog = RedemptionDialog(redemption)
            redemptionDialog.show(parentFragmentManager, redemptionDialog.tag)
        }
    } else {
        toast(openResult?.msg)
    }
    fetchGameInfo()
}
