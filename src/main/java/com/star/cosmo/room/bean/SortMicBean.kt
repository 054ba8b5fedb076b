package com.star.cosmo.room.bean

/** The mic apply list: total is the number of applicants. */
data class SortMicBean(val total: Int = 0)
