package com.star.cosmo.common.bean

/** A room as a chat message shares it. */
data class Room(
    val room_id: Int = 0,
    val room_name: String? = null,
    val cover_path: String? = null,
)
