package com.star.cosmo.common.bean

/** A response without data. */
class Empty

/** A user on the block list. */
data class BlackUser(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)

/** One page of the block list; isBlack answers whether the reader blocked one user. */
data class UserBlackListData(
    val list: List<BlackUser> = emptyList(),
    val total: Int = 0,
    @com.google.gson.annotations.SerializedName("is_black") val isBlack: Boolean? = null
)

/** A goods item of the user's backpack or of the decoration shop (price in diamonds; isBuy, isUse 1 when owned, in use). */
open class GoodsItem(
    val goodsId: Int = 0,
    val goodsType: Int = 0,
    val goodsName: String? = null,
    val goodsIcon: String? = null,
    val animationUrl: String? = null,
    val price: Int = 0,
    val isBuy: Int = 0,
    val isUse: Int = 0
)
