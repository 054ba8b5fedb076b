package net

/** One user's data from the server, merged into the IM profile (userdata/BatchUsersFetch). */
data class NetUserData(
    val user_name: String = "",
    val user_avatar: String = "",
    val user_level: String = "",
    val live_level: String = "",
    val enter_room_hide: String = "",
    val user_mall: List<Any>? = null,
)
