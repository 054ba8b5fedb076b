package com.star.cosmo.room.bean

/** The answer to destroying a room: the room and the record of the live session that ended. */
data class DestoryRoomBean(
    val room_info: RoomInfoBean = RoomInfoBean(),
    val broadcast_record: BroadcastRecord? = null
) {
    /** Start and end in seconds; the coins received, the users who spent and who entered. */
    data class BroadcastRecord(
        val start_time: Long = 0,
        val end_time: Long = 0,
        val total_xcoin: Long = 0,
        val consume_user_count: Int = 0,
        val enter_user_count: Int = 0
    )
}
