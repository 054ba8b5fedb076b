package com.star.cosmo.room.bean

/** A room background to pick: its name, image and whether it is the picked one. */
data class RoomBgBeanItem(val name: String = "", val path: String = "", var isSelect: Boolean = false)
