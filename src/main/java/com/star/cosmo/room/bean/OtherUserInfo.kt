package com.star.cosmo.room.bean

/**
 * Another user's info as the room's user card gets it; attention is the viewer's relation to him (10 he
 * is followed, 20 both follow each other, 0 none).
 */
data class OtherUserInfo(
    val user_id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val attention: Int = 0,
    val fans_count: Int = 0
)
