package com.star.cosmo.common.bean

import org.json.JSONObject

/** A user's profile change as a room signal carries it; empty fields are unchanged. */
data class UserProfileChange(
    val enter_room_hide: Int = -1,
    val user_name: String? = null,
    val live_level: String? = null,
    val user_level: String? = null,
    val user_avatar: String? = null,
    val user_mall: String? = null
) {
    /** user_mall (JSON of mall item id to expiry) as a map, null when absent. */
    val userMallMap: Map<String, Long>?
        get() = user_mall?.let { t -> runCatching { val j = JSONObject(t); j.keys().asSequence().associateWith { j.getLong(it) } }.getOrNull() }
}
