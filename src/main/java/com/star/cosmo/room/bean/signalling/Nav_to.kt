package com.star.cosmo.room.bean.signalling

/** Where a flutter banner's action leads: its label and target (type, and the room or url). */
data class Nav_to(val name: String? = null, val type: Int = 0, val room_id: Int = 0, val url: String? = null)
