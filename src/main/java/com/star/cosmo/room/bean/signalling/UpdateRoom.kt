package com.star.cosmo.room.bean.signalling

/** A room setting change: the notice and whether seats keep scores (1 = on). */
data class UpdateRoom(val notice: String? = null, val seat_score_status: Int = 0)
