package com.star.cosmo.room.bean.signalling

/** A gift sent in a room, with the room's updated wish and cp lists. */
data class GiftMsg(
    val wish_list: List<Any>? = null,
    val cp_list: List<Cp>? = null,
    val gift_name: String = "",
    val gift_id: Int = 0,
    val gift_img: String? = null,
    /** One gift's worth in diamonds. */
    val gift_price: Int = 0,
    /** The gift's full-screen effect: an .svga or .mp4 (VAP) file, none when empty. */
    val gift_animation: String? = null,
    val gift_number: Int = 0,
    val form_user_id: Int = 0,
    val form_nickname: String? = null,
    val form_avatar: String? = null,
    val room_id: Int = 0,
    val user_seat_list: List<UserSeat> = emptyList(),
    val gift_extra_cfg: GiftExtraCfg? = null
) {
    data class UserSeat(val to_user_id: Int = 0, val to_nickname: String? = null)

    /** Where the gift is announced: room_chat_notify 1 in this room, 2 in all rooms. */
    data class GiftExtraCfg(val room_chat_notify: Int = 0, val lottery_room_chat_notify: Int = 0)
}
