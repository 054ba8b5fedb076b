package com.star.cosmo.room.bean

/** The gifts of the room's gift panel. */
class GiftListBean : ArrayList<GiftListBean.GiftListBeanItem>() {
    data class GiftListBeanItem(val gift_id: Int = 0, val name: String = "", val price: Int = 0, val box: Box? = null) {
        /** Whether the gift panel shows this gift as the chosen one. */
        var isSelect: Boolean = false
        /** Whether the gift is sent from the bag (1 in the send request) rather than bought. */
        var isFromBag: Boolean = false
    }

    /** A gift box of the panel: opened for seats (or oneself) through the room's raffle. */
    data class Box(val box_id: Int = 0, val name: String = "", val price: Int = 0)
}
