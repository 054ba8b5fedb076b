package com.star.cosmo.room.bean.signalling

/** A gift box opened in a room, with its recipients. */
data class BoxGift(val room_id: Int = 0, val to_user: List<ToUser> = emptyList(), val genre: Int = 0) {
    data class ToUser(val userId: Int = 0)
}
