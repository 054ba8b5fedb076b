package com.star.cosmo.room.bean

/** A guardian rank: who guards whom, by the value of the gifts between them. */
class GuardianBean : ArrayList<GuardianBean.GuardianBeanItem>() {
    data class GuardianBeanItem(
        val sender_user_info: RankUserInfo = RankUserInfo(),
        val receiver_user_info: RankUserInfo = RankUserInfo(),
        val gift_total_value: Long = 0,
    )
}
