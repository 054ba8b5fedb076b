package com.star.cosmo.room.bean

/** A seat chosen as gift target: its user and seat index. */
data class GiftSeatBean(
    val userId: String? = null,
    val index: Int = 0,
    val userAvatar: String? = null,
    var isSelected: Boolean = false
)
