package app.room.dialog

/** No-op callback passed after a box has been opened. */
object OpenBoxEmptyCallback : Function0<Unit> {
    /**
     * Does nothing; passed to EventTracker.track after a successful open.
     */
    override fun invoke() {
    }
}
