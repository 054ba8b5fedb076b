package com.star.cosmo.room.bean.signalling

/** A gift sent in a room, with the room's updated wish and cp lists. */
data class GiftMsg(
    val wish_list: List<Any>? = null,
    val cp_list: List<Cp>? = null,
    val gift_name: String = "",
    val gift_id: Int = 0
)
