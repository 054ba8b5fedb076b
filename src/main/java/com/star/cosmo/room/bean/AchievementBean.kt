package com.star.cosmo.room.bean

/** An achievement rank: the senders by the value of the gifts they gave, best first. */
class AchievementBean : ArrayList<AchievementBean.AchievementBeanItem>() {
    data class AchievementBeanItem(
        val sender_user_info: RankUserInfo = RankUserInfo(),
        val gift_total_value: Long = 0,
        val gap_to_pre_one: Long = 0,
    )
}
