package com.star.cosmo.room.bean.signalling

/** Where a flutter notice's button goes: type 1 a web page (url), 2 a room (room_id); name is the button's text. */
data class Nav_to(
    val name: String = "",
    val type: Int = 0,
    val url: String = "",
    val room_id: Int = 0,
)
