@file:JvmName("LoadingViewKt")

package com.star.cosmo.common.ktx

/** Shows the loading dialog when show is true, else dismisses it. */
fun toggleVisibility(loading: LoadingWeakReference, show: Boolean) {
    if (show) loading.show() else loading.dismiss()
}
