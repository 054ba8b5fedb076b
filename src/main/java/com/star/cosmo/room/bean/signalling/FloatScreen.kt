package com.star.cosmo.room.bean.signalling

/** One float-screen message; type tells which of the payloads it carries. */
data class FloatScreen(
    val type: Int = 0,
    val giftMsg: GiftMsg? = null,
    val loudSpeaker: LoudSpeaker? = null,
    val boxGift: BoxGift? = null,
    val subType: Int? = null,
    val userId: Int = 0,
    val content: String? = null,
    val genre: Int = 0,
    val flutter: CommonFlutter? = null
)
