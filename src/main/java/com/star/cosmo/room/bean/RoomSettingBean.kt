package com.star.cosmo.room.bean

/** A room's settings as the create-party page edits them: its category among the server's. */
data class RoomSettingBean(val room_setting: RoomSetting = RoomSetting()) {
    data class RoomSetting(val category_list: List<Category> = emptyList()) {
        data class Category(val id: Int = 0, val name: String = "", var isSelect: Boolean = false)
    }
}
