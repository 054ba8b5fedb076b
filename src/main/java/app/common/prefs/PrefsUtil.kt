package app.common.prefs

import com.tencent.mmkv.MMKV

/** Values kept in the default MMKV store. */
object PrefsUtil {
    /** Keeps value under key: strings, ints, longs and booleans as such, anything else as its text. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        val mmkv = MMKV.defaultMMKV()
        when (value) {
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value?.toString())
        }
    }
}
