package com.star.cosmo.room.bean

/** One mic seat: its user, talk and mute flags, count-down end (ms) and seat score. */
data class SeatBean(
    var userId: String? = null,
    var isTalk: Boolean = false,
    var isUserMute: Boolean = false,
    var endTime: Long = 0,
    var seatScore: Int = 0
)
