@file:JvmName("ExtraFunctionKt")

package com.star.cosmo.common.ktx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * The level badge of a user: type 1 anchor, 0 personal; status 0 marks a level reached in the
 * last week. Null for a level below 1.
 */
fun getBackgroundForUserType(type: Int, status: Int, level: Int): Bitmap? {
    if (level < 1) return null
    val bitmap = Bitmap.createBitmap(96, 36, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = when {
        type == 1 && status == 0 -> Color.parseColor("#FF8A00")
        type == 1 -> Color.parseColor("#B36100")
        status == 0 -> Color.parseColor("#7B61FF")
        else -> Color.parseColor("#5641B3")
    }
    canvas.drawRoundRect(RectF(0f, 0f, 96f, 36f), 18f, 18f, paint)
    paint.color = Color.WHITE
    paint.textSize = 24f
    paint.textAlign = Paint.Align.CENTER
    canvas.drawText("Lv$level", 48f, 27f, paint)
    return bitmap
}

/** A room's heat as shown: 12345 -> "1.2w", below 10000 as is. */
fun Long.formatHotValue(): String =
    if (this < 10000) toString() else String.format("%.1fw", this / 10000.0)

/** A password of 8 to 16 characters, letters and digits only, with at least one of each. */
fun isValidPassword(password: String?): Boolean =
    password != null && Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}$").matches(password)

/** The IM custom field key of the map as text, null when absent. */
fun getStringFromByte(customInfo: Map<String, ByteArray?>?, key: String): String? =
    customInfo?.get(key)?.let { String(it, Charsets.UTF_8) }

/** The IM custom field key (JSON of mall item id to expiry) as a map, null when absent or unreadable. */
fun convertMap(customInfo: Map<String, ByteArray?>?, key: String): Map<Int, Long>? {
    val text = getStringFromByte(customInfo, key) ?: return null
    return try {
        val json = org.json.JSONObject(text)
        json.keys().asSequence().associate { it.toInt() to json.getLong(it) }
    } catch (e: Exception) {
        null
    }
}

/** True when the profile JSON asks to enter rooms unannounced (enter_room_status 1). */
fun isHideEnterRoom(profile: String?): Boolean =
    try { profile != null && org.json.JSONObject(profile).optInt("enter_room_status") == 1 } catch (e: Exception) { false }

fun String?.isNotNullOrNotEmpty(): Boolean = !this.isNullOrEmpty()

/** A count as text, in units of 10,000 ("1.2w") from 10,000 on. */
fun formatNumber2W(value: Int): String =
    if (value < 10000) value.toString() else String.format("%.1fw", value / 10000.0)

/** The same for an Int heat, as the room screens hold it. */
fun formatHotValue(value: Int): String = value.toLong().formatHotValue()

/** A resource path on the file server as a full URL: full URLs stay as they are, others go under the server's base URL. */
fun urlToCdn(url: String?): String {
    if (url.isNullOrEmpty() || url.startsWith("http:") || url.startsWith("https:")) return url ?: ""
    return app.config.ApiUrlProvider.instance.invoke().trimEnd('/') + "/" + url.trimStart('/')
}
