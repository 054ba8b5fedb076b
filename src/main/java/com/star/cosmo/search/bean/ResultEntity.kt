package com.star.cosmo.search.bean

/** One search result: a room or a user. */
data class ResultEntity(val room: Room? = null, val user: User? = null)
