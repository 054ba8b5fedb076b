package app.ui.click

/** A tap in the recommend header: 0 for the user's own room (open or create), else a room id. */
fun interface RoomClickListener {
    fun onRoomClick(id: Int)
}
