@file:JvmName("LoadingViewKt")

package com.star.cosmo.common.ktx

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** A loading dialog over an activity or fragment, built on first show and held weakly. */
class LoadingWeakReference(owner: Any) {
    private val ownerRef = WeakReference(owner)
    private var dialog: Dialog? = null

    fun show() {
        val activity = when (val owner = ownerRef.get()) {
            is Activity -> owner
            is Fragment -> owner.activity
            else -> null
        } ?: return
        if (activity.isFinishing) return
        val d = dialog ?: Dialog(activity).also {
            it.setContentView(ProgressBar(activity))
            it.setCancelable(false)
            dialog = it
        }
        d.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Dismisses the dialog and drops it, so the owner is not leaked. */
    fun onDestroy() {
        dismiss()
        dialog = null
        ownerRef.clear()
    }
}

/** The loading dialog of an activity or fragment. */
fun Any.loadingDialog(): LoadingWeakReference = LoadingWeakReference(this)

/** Shows or hides the loading dialog; a null reference is ignored. */
fun toggleVisibility(loading: LoadingWeakReference?, show: Boolean) {
    if (show) loading?.show() else loading?.dismiss()
}
