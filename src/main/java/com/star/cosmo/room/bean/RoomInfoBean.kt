package com.star.cosmo.room.bean

/** A room's info; seating_type 2 is free seating. */
data class RoomInfoBean(
    val room_id: Int = 0,
    val owner_id: Int = 0,
    var public_chat_status: Int = 0,
    var wish_list: List<Any>? = null,
    var heat_value: Int = 0,
    val seating_type: Int = 0
)
