package com.star.cosmo.business.data

/** One privilege of a noble grade: its icons (selected or not), title and description. */
data class RightBean(
    val select: Int = 0,
    val unselect: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val isSelect: Boolean = false,
)
