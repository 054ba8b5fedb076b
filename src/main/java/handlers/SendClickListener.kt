package handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.LoudSpeakerDialog
import app.room.dialog.SendMessageTask
import kotlinx.coroutines.launch
import toast.ToastUtil
import kotlin.jvm.internal.Ref

/**
 * Shared send click; kind 2 is the loudspeaker dialog's send: the typed text goes out as a small
 * (page 1, type 1) or big (page 2, type 2) broadcast.
 */
class SendClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind != 2) return
        val dialog = target as LoudSpeakerDialog
        if (dialog.content.isNullOrBlank()) {
            ToastUtil.show("请输入广播内容")
            return
        }
        val type = Ref.IntRef()
        type.element = (dialog.viewPager?.currentItem ?: 0) + 1
        dialog.lifecycleScope.launch { SendMessageTask(dialog, type) }
    }
}
