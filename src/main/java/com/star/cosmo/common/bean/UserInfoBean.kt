package com.star.cosmo.common.bean

/** A user's profile. */
data class UserInfoBean(
    val user_id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val identity_verified: Int = 0,
    val user_number: String? = null
)
