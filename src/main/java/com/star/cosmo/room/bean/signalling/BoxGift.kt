/*
 * Carries a gift box opened in a room, as a signal sends it: the opener (user_id, nickname,
 * avatar), each recipient with the gift ids and counts he got, and box_event's gift list with each
 * gift's name, image and worth in diamonds.
 */
package com.star.cosmo.room.bean.signalling

/** A gift box opened in a room, with its recipients. */
data class BoxGift(
    val room_id: Int = 0,
    val to_user: List<ToUser> = emptyList(),
    val genre: Int = 0,
    val user_id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val box_event: BoxEvent = BoxEvent()
) {
    data class ToUser(val userId: Int = 0, val nickname: String? = null, val giftContents: List<GiftContent> = emptyList()) {
        data class GiftContent(val giftId: Int = 0, val giftNum: Int = 0)
    }

    data class BoxEvent(val giftList: List<Gift> = emptyList()) {
        /**
         * gift_extra_cfg stays null when the signal has none, unlike to_user and giftList, which
         * default to empty lists.
         */
        data class Gift(val id: Int = 0, val name: String? = null, val gift_img: String? = null, val gift_diamond: Int = 0, val gift_extra_cfg: GiftExtraCfg? = null)

        data class GiftExtraCfg(val room_chat_notify: Int = 0, val lottery_room_chat_notify: Int = 0)
    }
}
