@file:JvmName("StringKt")

package com.star.cosmo.common.ktx

/** The image's thumbnail at 100dp (the image server's thumbnail parameter); null stays null. */
fun String?.imageThumbnail100dp(): String? = thumbnail(this, 300)

/** The image's thumbnail at 20dp. */
fun String?.imageThumbnail20dp(): String? = thumbnail(this, 60)

private fun thumbnail(url: String?, px: Int): String? {
    if (url.isNullOrEmpty() || url.contains("imageMogr2")) return url
    return url + (if (url.contains('?')) "&" else "?") + "imageMogr2/thumbnail/${px}x${px}"
}
