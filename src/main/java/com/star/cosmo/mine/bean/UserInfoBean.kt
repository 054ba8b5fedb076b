package com.star.cosmo.mine.bean

/** The user's profile as the mine screen shows it (v1/user/userInfo). */
data class UserInfoBean(
    val user_id: Int = 0,
    val user_number: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val sex: Int = 0,
    val birthday: String? = null,
    val city: String? = null,
    val intro: String? = null,
    val identity_verified: Int = 0,
    val follow_num: Int = 0,
    val fans_num: Int = 0,
    val friend_num: Int = 0
)
