package com.star.cosmo.room.bean.signalling

/** A seat count-down: seat 0 is the big-head seat. */
data class CountDown(val seat_number: Int = 0, val seconds: Int = 0)
