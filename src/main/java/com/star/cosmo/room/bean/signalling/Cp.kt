package com.star.cosmo.room.bean.signalling

/**
 * One cp pair of the room (the paipai room's hearts): its heart group (1 to 3), the pair's value
 * and the seconds left of the dating.
 */
data class Cp(
    val group: Int = 0,
    val real_val: Int = 0,
    val time_left: Int = 0,
    val from_user_id: Int = 0,
    val to_user_id: Int = 0,
)
