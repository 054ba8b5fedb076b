package com.star.cosmo.home.bean

/**
 * One row of the home lists. type picks the row: 0 the banner row (bannerList), 1 the card row
 * (the user's room, myRoomId/alive, and the footprints, footmarkList), 2 a room (room); the party
 * page's entries carry bannerList (first) and tabList (second).
 */
class QuickMultipleEntity(val type: Int = 0) {
    var room: PartyListBean.Room? = null
    var withTitle: Boolean = false
    var footmarkList: List<FootMarkBean>? = null
    var myRoomId: Int = 0
    var alive: Boolean = false
    var bannerList: List<BannerBean>? = null
    var tabList: List<RoomCategoryBeanItem> = emptyList()
}

/** One page of the party rooms; is_ended when no page follows. */
data class PartyListBean(
    val room_list: List<Room> = emptyList(),
    val is_ended: Boolean = false,
) {
    data class Room(
        val room_id: Int = 0,
        val room_name: String? = null,
        val cover_path: String? = null,
        val room_frame_url: List<String>? = null,
        val room_category_icon: String? = null,
        val heat_value: Long = 0L,
        val seat_user_avatar_list: List<String>? = null,
    )
}

/** A banner: its image and where a tap goes (navi.type_id 1 a web page at url, 2 the room room_id). */
data class BannerBean(
    val id: Int = 0,
    val img_url: String? = null,
    val navi: Navi = Navi(),
) {
    data class Navi(val type_id: Int = 0, val url: String? = null, val room_id: Int = 0)
}

/** A room category: a tab of the party page. */
data class RoomCategoryBeanItem(val id: Int = 0, val type: Int = 0, val name: String? = null)

/** A room the user was in, as the footprint row shows it. */
data class FootMarkBean(val id: Int = 0, val roomName: String? = null, val roomCover: String? = null)

/** A room to enter. */
data class RandomRoomBean(val room_id: Int = 0)
