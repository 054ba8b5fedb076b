/*
 * Reads the footprint list from its own MMKV store. The single instance is made lazily, and mmkv
 * looks up the store by id on each access.
 */
package app.footmark

import com.google.gson.reflect.TypeToken
import com.star.cosmo.home.bean.FootMarkBean
import com.tencent.mmkv.MMKV
import util.JsonUtils

/** The user's footprints: the rooms last entered, newest first, as JSON under "user_footmark_list". */
class FootMarkManager private constructor() {
    val mmkv: MMKV get() = MMKV.mmkvWithID("user_footmark")

    fun getFootMarkList(): MutableList<FootMarkBean> {
        val json = mmkv.decodeString("user_footmark_list")
        // Missing or empty text, text Gson can't parse, and a JSON null all give a fresh empty
        // list, so callers never get null.
        if (json.isNullOrEmpty()) return ArrayList()
        return try {
            JsonUtils.gson.fromJson<MutableList<FootMarkBean>>(json, object : TypeToken<ArrayList<FootMarkBean>>() {}.type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    companion object {
        @JvmStatic
        val instance: FootMarkManager by lazy { FootMarkManager() }
    }
}
