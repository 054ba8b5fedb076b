package com.star.cosmo.common.ktx

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** A loading dialog tied weakly to its screen, so a held reference doesn't keep the screen alive. */
class LoadingWeakReference(activity: Activity) {
    private val activityRef = WeakReference(activity)
    private var dialog: Dialog? = null

    val isShowing: Boolean get() = dialog?.isShowing == true

    fun show() {
        val activity = activityRef.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val d = dialog ?: Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
        }.also { dialog = it }
        if (!d.isShowing) d.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun onDestroy() {
        dismiss()
        dialog = null
    }
}

fun loadingDialog(activity: Activity): LoadingWeakReference = LoadingWeakReference(activity)

fun loadingDialog(fragment: Fragment): LoadingWeakReference = LoadingWeakReference(fragment.requireActivity())

/** Shows or hides the loading dialog; a null reference is ignored. */
fun toggleVisibility(loading: LoadingWeakReference?, show: Boolean) {
    if (show) loading?.show() else loading?.dismiss()
}
