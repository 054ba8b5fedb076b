package rank

/** Constants of the rank lists. */
object RankConstants {
    /** The rank a list starts at. */
    const val DEFAULT_RANK = 0
}
