package com.star.cosmo.room.bean

/** A charm rank: the receivers by the value of the gifts they got, best first. */
class CharmBean : ArrayList<CharmBean.CharmBeanItem>() {
    data class CharmBeanItem(
        val receiver_user_info: RankUserInfo = RankUserInfo(),
        val gift_total_value: Long = 0,
        val gap_to_pre_one: Long = 0,
        val room_id: Int = 0,
    )
}
