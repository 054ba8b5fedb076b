package com.star.cosmo.room.bean

/** The love rank: the latest love gifts, each with its sender, receiver, gift image and time (seconds). */
class LoveRankBean : ArrayList<LoveRankBean.LoveRankBeanItem>() {
    data class LoveRankBeanItem(
        val sender_user_info: SenderUserInfo = SenderUserInfo(),
        val receiver_user_info: SenderUserInfo = SenderUserInfo(),
        val gift_img: String = "",
        val gift_total_value: Long = 0,
        val love_gift_timestamp: Long = 0,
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
