package com.star.cosmo.common.bean

/** Stickers sent into a room: the list the sticker panel offers. */
class Stickers(val list: MutableList<Sticker> = mutableListOf()) {
    data class Sticker(val id: Int = 0, val url: String? = null)
}
