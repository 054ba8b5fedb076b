package app.room.dialog

import androidx.fragment.app.DialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A dialog that submits its content through onSubmit (account.verify.DispatchClickListener
 * starts SubmitTask; empty content just closes it).
 */
class SubmitDialog(private val onSubmit: suspend (String) -> Unit = {}) : DialogFragment() {
    @JvmField
    var content: String? = null

    @JvmField
    val loading: Lazy<LoadingWeakReference> = lazy { loadingDialog() }

    /** Submits the content, then hides the loading and closes the dialog. */
    class SubmitTask(private val dialog: SubmitDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            try {
                dialog.onSubmit(dialog.content.orEmpty())
            } finally {
                toggleVisibility(dialog.loading.value, false)
            }
            dialog.dismiss()
        }
    }

    companion object {
        const val j = 0
    }
}
