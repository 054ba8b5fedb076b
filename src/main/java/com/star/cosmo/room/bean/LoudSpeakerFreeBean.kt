package com.star.cosmo.room.bean

/** The loudspeaker's prices: a small (room) and a big (all rooms) broadcast, in diamonds. */
data class LoudSpeakerFreeBean(
    val small_broadcast: Int = 0,
    val big_broadcast: Int = 0,
)
