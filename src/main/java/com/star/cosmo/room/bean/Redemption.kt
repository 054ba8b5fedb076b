package com.star.cosmo.room.bean

/** What one opening of a game box (or one singing round) won. */
data class Redemption(
    val gift_list: List<Gift>? = null,
) {
    data class Gift(
        val gift_id: Int = 0,
        val gift_name: String = "",
        val gift_image: String = "",
        val price: Int = 0,
        val num: Int = 0,
    )
}
