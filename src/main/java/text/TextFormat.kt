package text

/** Joins a prefix and a value into one label ("x" and 3 give "x3"). */
object TextFormat {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
