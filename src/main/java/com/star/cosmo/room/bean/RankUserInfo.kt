package com.star.cosmo.room.bean

/** A user as the rank lists show him. */
data class RankUserInfo(
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val user_level: Int = 0,
    val live_level: Int = 0,
    val user_rank_active: Boolean = false,
    val live_rank_active: Boolean = false,
    val user_number: String = "",
)
