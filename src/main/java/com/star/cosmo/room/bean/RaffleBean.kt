package com.star.cosmo.room.bean

/** The result of opening a gift box: the gifts won and their total value in diamonds. */
data class RaffleBean(val gift_list: List<Redemption.Gift>? = null, val diamond: Int = 0)
