package com.star.cosmo.common.bean

/** The logged-in user as kept in MMKV "user_info": the profile, the session token and the user's guild (id -1 for none). */
data class LoginUserInfoBean(val userInfo: UserInfoBean? = null, val token: String? = null, val guild: Guild? = Guild())

/** The guild a user belongs to; guild_id -1 when none. */
data class Guild(var guild_id: Int = -1, var guild_name: String = "", var guild_number: Int = -1)
