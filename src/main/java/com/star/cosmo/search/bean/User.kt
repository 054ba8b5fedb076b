package com.star.cosmo.search.bean

/** A user of a search result. */
data class User(val user_id: Int = 0, val nickname: String? = null)
