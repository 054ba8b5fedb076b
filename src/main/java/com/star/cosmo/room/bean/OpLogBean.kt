package com.star.cosmo.room.bean

/** A page of a room's operation log; is_ended marks the last page. */
data class OpLogBean(val list: List<String>? = null, val is_ended: Boolean = false)
