package com.star.cosmo.room.bean

/** The achievement rank: senders by the value of the gifts they gave, best first. */
class AchievementBean : ArrayList<AchievementBean.AchievementBeanItem>() {
    data class AchievementBeanItem(
        val sender_user_info: SenderUserInfo = SenderUserInfo(),
        val gift_total_value: Long = 0,
        val gap_to_pre_one: Long = 0,
    ) {
        data class SenderUserInfo(
            val user_id: Int = 0,
            val nickname: String = "",
            val avatar: String = "",
            val user_level: Int = 0,
            val live_level: Int = 0,
            val user_rank_active: Boolean = false,
            val live_rank_active: Boolean = false,
        )
    }
}
