@file:JvmName("LoadingTextKt")

package com.star.cosmo.common.ktx

/** The loading dialog of an activity or fragment, as the room games ask for it with its text. */
fun Any.loadingDialog(text: CharSequence?): LoadingWeakReference = loadingDialog()
