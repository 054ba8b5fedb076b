package com.star.cosmo.mine.bean

// The relationship and visitor lists' rows (UserApi / MineApiService). Written as branch `mine`
// writes them in MineBeans.kt; this file goes when that lands.

/** A followed user (v1/relation/attentionList). */
data class AttentionData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)

/** A friend (v1/relation/friends). */
data class ContactData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)

/** A fan (v1/user/fansList). */
data class FansData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)

/** A visit (v1/relation/getGuestLog, v1/relation/getVisitLog): the other user and when. */
data class VisitorData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null, val time: Long = 0)
