package com.star.cosmo.common.bean

/** The logged-in user as the login answer gives it. */
data class LoginUserInfoBean(val userInfo: UserInfoBean? = null, val token: String? = null)
