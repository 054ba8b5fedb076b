@file:JvmName("LoadingExtKt")

package com.star.cosmo.common.ktx

/** toggleVisibility as an extension of the loading reference: `loadingRef.toggleVisibility(false)`. */
fun LoadingWeakReference?.toggleVisibility(show: Boolean) = toggleVisibility(this, show)
