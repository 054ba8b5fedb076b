package com.star.cosmo.room.bean.signalling

/** A general float-screen notice; the sender's id and avatar are filled in on receipt. */
data class CommonFlutter(
    var from_id: Int = 0,
    var from_avatar: String? = null,
    val title: String? = null,
    val room_chat_notify: Int = 0,
    val goods_img: String? = null,
    val goods_num: Int = 0,
    val goods_name: String? = null,
    val goods_price: Int = 0,
    val from_name: String? = null,
    val marquee_type: Int = 0,
    val banner_bg: String? = null,
    val nav_to: Nav_to? = null
)
