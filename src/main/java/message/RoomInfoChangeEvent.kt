package message

/** The voice room reported a change of the room's name or cover. */
data class RoomInfoChangeEvent(val roomName: String?, val roomId: Int, val coverUrl: String?, val fromServer: Boolean)
