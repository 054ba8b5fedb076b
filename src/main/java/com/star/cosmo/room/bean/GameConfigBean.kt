package com.star.cosmo.room.bean

/** A game's per-user settings: whether the user is hidden from the game's rank. */
data class GameConfigBean(val is_hide: Boolean = false)
