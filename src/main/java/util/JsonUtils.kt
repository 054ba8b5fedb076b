package util

import com.google.gson.Gson

/** Gson helpers; a blank or malformed text gives null. */
object JsonUtils {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrBlank()) null else runCatching { gson.fromJson(json, type) }.getOrNull()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
