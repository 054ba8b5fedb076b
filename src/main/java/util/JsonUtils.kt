package util

import com.google.gson.Gson
import org.json.JSONObject

/** Gson helpers; a blank or malformed text gives null. */
object JsonUtils {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrBlank()) null else runCatching { gson.fromJson(json, type) }.getOrNull()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** A JSON object of alternating keys and values: jsonOf("room_id", 7). */
    @JvmStatic
    fun jsonOf(vararg keysAndValues: Any?): JSONObject = JSONObject().apply {
        for (i in 0 until keysAndValues.size - 1 step 2) put(keysAndValues[i].toString(), keysAndValues[i + 1])
    }
}
