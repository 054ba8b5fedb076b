package com.star.cosmo.room.bean

/** The user's free broadcasts left: small (room) and big (all rooms). */
data class LoudSpeakerFreeBean(val small_broadcast: Int = 0, val big_broadcast: Int = 0)
