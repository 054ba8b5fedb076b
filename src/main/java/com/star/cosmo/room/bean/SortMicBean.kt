package com.star.cosmo.room.bean

/** The mic apply list: total is the number of applicants. */
data class SortMicBean(val total: Int = 0, val list: List<Mic> = emptyList()) {
    /** One applicant: the user and his avatar (avater, as the server spells it). */
    data class Mic(val user_id: Int = 0, val nickname: String = "", val avater: String = "")
}
