package com.star.cosmo.common.bean

/** Stickers sent into a room. */
class Stickers {
    data class Sticker(val id: Int = 0, val url: String? = null)
}
