package com.star.cosmo.room.bean

/** The room's game banners: category 1 singing game, 2 a web page (navi.url), 3 treasure box; navi.params the activity id. */
data class RoomBanner(val list: List<Banner> = emptyList()) {
    data class Banner(
        val id: Int = 0,
        val img_url: String = "",
        val category: Int = 0,
        val navi: Navi = Navi(),
    )

    data class Navi(val url: String = "", val params: String = "")
}
