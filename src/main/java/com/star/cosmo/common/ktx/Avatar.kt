@file:JvmName("AvatarKt")

package com.star.cosmo.common.ktx

import android.widget.ImageView
import coil.load

/** Loads an avatar URL into the view; an empty URL leaves the view as it is. */
fun ImageView.loadAvatar(url: String) {
    if (url.isNotEmpty()) load(url)
}
