package com.star.cosmo.room.bean

/** The caller's points in a room game. */
data class GamePoint(val point: Int = 0)
