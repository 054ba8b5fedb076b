package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import toast.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the user's free broadcasts into loudSpeakerInfo and shows the current page's count (as a
 * page change does).
 */
class LoudSpeakerFreeLoadJob(private val dialog: LoudSpeakerDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = dialog.repository ?: return
        val response = executeRequest { repository.getLoudSpeakerFree() }
        if (response?.code == 200) {
            dialog.loudSpeakerInfo = response.data
            if (dialog.tvFree != null) {
                dialog.pageChangeListener.onPageSelected(dialog.viewPager?.currentItem ?: 0)
            }
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
