package com.star.cosmo.room.bean

/** One gift of a user's gift wall: its image, name and how many he received. */
data class GiftWallItem(val giftImg: String = "", val giftName: String = "", val giftNum: Int = 0)
