package listeners

/** The start of a "time ago" text: a builder holding the count, the unit is appended by the caller. */
object DurationFormatter {
    @JvmStatic
    fun builderOf(count: Long): StringBuilder = StringBuilder().append(count)

    /** The same, as the love rank's list calls it. */
    @JvmStatic
    fun startBuilder(count: Long): StringBuilder = builderOf(count)
}
