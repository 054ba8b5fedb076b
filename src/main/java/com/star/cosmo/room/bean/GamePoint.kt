package com.star.cosmo.room.bean

/** The user's score in the singing game. */
data class GamePoint(val point: Int = 0)
