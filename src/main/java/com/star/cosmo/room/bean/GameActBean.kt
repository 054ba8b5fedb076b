package com.star.cosmo.room.bean

/** A room game's activity: the goods sold for it (box keys, singing chances). */
data class GameActBean(
    val id: Int = 0,
    val goods_list: Goods = Goods(),
) {
    data class Goods(
        val id: Int = 0,
        val goods_name: String = "",
        val goods_image: String = "",
        val price: Int = 0,
    )
}
