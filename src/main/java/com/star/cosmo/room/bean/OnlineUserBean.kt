package com.star.cosmo.room.bean

/** A page of the room's user list. */
data class OnlineUserBean(val list: List<User>? = null) {
    data class User(val user_id: Int = 0)
}
