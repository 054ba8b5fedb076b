package com.star.cosmo.room.bean

/** A page of the room's paid orders; is_ended when no page follows. */
data class OrderListBean(val order_list: List<Order>? = null, val is_ended: Boolean = false) {
    data class Order(
        val order_id: String = "",
        val room_id: Int = 0,
        val order_info: String = "",
        val order_price: Int = 0,
        val create_time: Long = 0,
        val status: Int = 0
    )
}
