package app.room.dialog

/** Takes the CP dating duration (minutes) picked in RelationTimePopupDialog to its owner. */
class MicRelationDurationPickListener(private val onPicked: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(minutes: Int) = onPicked(minutes)
}
