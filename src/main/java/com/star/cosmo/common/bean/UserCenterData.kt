package com.star.cosmo.common.bean

/** The user's own record as the user center keeps it. */
data class UserCenterData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)
