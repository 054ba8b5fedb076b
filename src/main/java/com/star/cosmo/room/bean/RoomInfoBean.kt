package com.star.cosmo.room.bean

/**
 * A room's info: seating_type 2 is free seating (1 asks the owner first), is_lock 1 has a password,
 * public_chat_status 1 is open chat, seat_score_status 2 shows seat scores.
 */
data class RoomInfoBean(
    val room_id: Int = 0,
    val owner_id: Int = 0,
    var room_name: String? = null,
    var room_number: Int = 0,
    var is_pretty_number: Boolean = false,
    var cover_path: String? = null,
    var bg_path: String? = null,
    var room_category_name: String? = null,
    var notice: String? = null,
    var public_chat_status: Int = 0,
    var wish_list: List<Any>? = null,
    var heat_value: Int = 0,
    val seating_type: Int = 0,
    val service_type: Int = 0,
    val seat_layout_type: Int = 0,
    var seat_score_status: Int = 0,
    var is_lock: Int = 0,
    var seat_count: Int = 0
)
