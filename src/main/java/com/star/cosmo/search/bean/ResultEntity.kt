package com.star.cosmo.search.bean

/** One search result. */
data class ResultEntity(val room: Room? = null)
