/*
 * Gives a three-level picker its provinces, their cities and the cities' districts, parsed once
 * from a bundled JSON asset. Each level is looked up by the names chosen at the levels above it.
 */
package regiondata

import android.content.Context
import org.json.JSONArray
import pickerdata.OptionDataSource

/**
 * Provinces, their cities and the cities' districts, from the app's assets/region.json:
 * [{"name": province, "city": [{"name": city, "area": [district, ...]}]}].
 */
class RegionDataSource(context: Context) : OptionDataSource {
    /**
     * Read and parsed on the constructing thread. A missing or malformed file makes the
     * constructor throw.
     */
    private val provinces: JSONArray =
        JSONArray(context.assets.open("region.json").bufferedReader(Charsets.UTF_8).use { it.readText() })

    override fun getKeys(): List<String> = listOf("Province", "City", "District")

    /**
     * For example, asking for "City" with no "Province" chosen makes find get null, which matches
     * no entry, so the result is null. An unknown key also gives null.
     */
    override fun getOptions(key: String, selected: Map<String, String>): List<String>? = when (key) {
        "Province" -> names(provinces)
        "City" -> find(provinces, selected["Province"])?.optJSONArray("city")?.let { names(it) }
        "District" -> find(provinces, selected["Province"])?.optJSONArray("city")
            ?.let { find(it, selected["City"]) }?.optJSONArray("area")
            ?.let { areas -> (0 until areas.length()).map { areas.getString(it) } }
        else -> null
    }

    private fun names(array: JSONArray): List<String> = (0 until array.length()).map { array.getJSONObject(it).getString("name") }

    /**
     * Returns the first entry whose name matches. getString throws on an entry that has no "name".
     */
    private fun find(array: JSONArray, name: String?) =
        (0 until array.length()).map { array.getJSONObject(it) }.firstOrNull { it.getString("name") == name }
}
