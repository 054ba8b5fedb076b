package com.star.cosmo.search.bean

/** The room of a search result. */
data class Room(val room_id: Int = 0, val room_name: String = "")
