package com.star.cosmo.mine.bean

/** The user's profile as the mine screen shows it. */
data class UserInfoBean(val user_number: String? = null)
