package com.star.cosmo.room.bean

/** The caller's settings of a room game: whether they hide from its rank. */
data class GameConfigBean(val is_hide: Boolean = false)
