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

/** Whether the text is one or more digits 0-9. */
fun String.isAllDigits(): Boolean = isNotEmpty() && all { it in '0'..'9' }

/** The avatar's small thumbnail (as imageThumbnail100dp). */
fun String?.avatarThumbnail(): String? = imageThumbnail100dp()

/** The image URLs of a comma-separated album; null when none is left. */
fun String?.buildImageUrls(): List<String>? =
    this?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }

/** The android.resource URI of a bundled image. */
fun android.content.Context.imageTranslateUri(resId: Int): android.net.Uri =
    android.net.Uri.parse("android.resource://$packageName/$resId")

/** A count as the rank lists show it: below 10000 as it is, else in thousands with one decimal ("12.3K"). */
fun format2KNumber(value: Long): String =
    if (value < 10000) value.toString() else String.format(java.util.Locale.US, "%.1fK", value / 1000.0)
