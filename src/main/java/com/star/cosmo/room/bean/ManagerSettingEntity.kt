package com.star.cosmo.room.bean

/**
 * One row of the room manager settings list: type 1 and 2 are section titles (name), 3 a
 * manager and 4 a user who may be made one (user, admin).
 */
data class ManagerSettingEntity(
    val type: Int = 0,
    val name: String = "",
    val user: User = User(),
    val admin: Boolean = false
) {
    data class User(val user_id: Int = 0, val nickname: String = "", val avatar: String = "")
}
