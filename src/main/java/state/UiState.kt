package state

/** A screen's request state: loading, and the message of the last failure. */
data class UiState(val loading: Boolean = false, val message: String? = null)
