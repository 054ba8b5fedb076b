package com.star.cosmo.room.bean

/**
 * One row of the room manager settings list: type 1 and 2 are section titles (name), other types
 * a user row (user, admin: already a room admin).
 */
data class ManagerSettingEntity(
    val type: Int = 0,
    val name: String = "",
    val user: OnlineUserBean.User = OnlineUserBean.User(),
    val admin: Boolean = false,
)
