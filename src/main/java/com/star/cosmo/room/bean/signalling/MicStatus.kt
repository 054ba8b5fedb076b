package com.star.cosmo.room.bean.signalling

/** A mic status change for one user. */
data class MicStatus(val to_user_id: Int = 0, val mike_status: Int = 0)
