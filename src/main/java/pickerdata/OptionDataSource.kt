package pickerdata

/** The levels of a multi-level picker (keys, in order) and the options of each level. */
interface OptionDataSource {
    fun getKeys(): List<String>

    /** The options of level key given the choices made so far (level key to option); null for none. */
    fun getOptions(key: String, selected: Map<String, String>): List<String>?
}
