package com.star.cosmo.room.bean.signalling

/** A user kicked out of the room. */
data class RemoveUser(val to_user_id: Int = 0)
