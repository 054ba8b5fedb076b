package com.star.cosmo.room.bean.signalling

/** The room's top three of the charm rank (signal 16, or loaded by CharmLoadJob). */
data class TopThree(
    val charm_users: List<CharmUser> = emptyList(),
    val room_id: Int = 0,
) {
    data class CharmUser(
        val avatar: String = "",
        val nickname: String = "",
        val user_id: Int = 0,
        val user_number: String = "",
    )
}
