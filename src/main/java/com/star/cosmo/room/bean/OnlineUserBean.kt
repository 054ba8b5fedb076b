package com.star.cosmo.room.bean

/** A page of the room's user list: the users, how many are in the room, and whether this is the last page. */
data class OnlineUserBean(
    val list: List<User>? = null,
    val count: Int = 0,
    val is_ended: Boolean = false,
) {
    data class User(
        val user_id: Int = 0,
        val nickname: String = "",
        val avatar: String = "",
        val user_level: Int = 0,
    )
}
