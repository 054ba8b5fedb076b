package com.star.cosmo.room.bean

/** A room's statistics over a time range: live seconds, gift flow (coins), visitors and paying users. */
data class StatBean(
    val total_live: Int = 0,
    val total_flow: Long = 0,
    val total_visitor: Int = 0,
    val pay_user: Int = 0,
)
