package com.star.cosmo.main.bean

/** A user's CP relations (v1/relation/cpList); a row of type 2 is the invite entry. */
class CoupleList : ArrayList<CoupleList.Couple>() {
    /** One relation: the partner, the relation's frame image and its end (seconds since the epoch). */
    data class Couple(
        val user_id: Int = 0,
        val nickname: String? = null,
        val avatar: String? = null,
        val img: String? = null,
        val end_time: Long = 0,
        val type: Int = 0,
    )
}
