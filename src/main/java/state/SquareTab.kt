package state

/** A tab of the square as its tab data carries it. */
data class SquareTab(val id: Int = 0, val name: String? = null)
