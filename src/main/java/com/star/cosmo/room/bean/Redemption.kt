package com.star.cosmo.room.bean

/** What opening a box or a game round gave: the gifts won. */
data class Redemption(val gift_list: List<Gift>? = null) {
    data class Gift(val gift_id: Int = 0, val gift_name: String? = null, val gift_image: String? = null, val num: Int = 0)
}
