package room

/** The room the user hosts, if any: room_id 0 when none. */
data class LiveRoomStatus(val room_id: Int = 0)
