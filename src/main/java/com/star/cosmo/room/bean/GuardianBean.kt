/*
 * A rank answer is held as a list of sender and receiver pairs, each with their gift total and
 * their gap to the entry above. Every field has a default, so each class can be built with no
 * arguments, and a missing value reads as 0, an empty string or false.
 */
package com.star.cosmo.room.bean

/** The guardian rank: pairs of a sender guarding a receiver by the value of their gifts. */
class GuardianBean : ArrayList<GuardianBean.GuardianBeanItem>() {
    data class GuardianBeanItem(
        val sender_user_info: SenderUserInfo = SenderUserInfo(),
        val receiver_user_info: ReceiverUserInfo = ReceiverUserInfo(),
        val gift_total_value: Long = 0,
        val gap_to_pre_one: Long = 0,
    ) {
        /**
         * Sender and receiver are separate classes with the same fields, so one cannot be passed
         * where the other is expected.
         */
        data class SenderUserInfo(
            val user_id: Int = 0,
            val nickname: String = "",
            val avatar: String = "",
            val user_level: Int = 0,
            val live_level: Int = 0,
            val user_rank_active: Boolean = false,
            val live_rank_active: Boolean = false,
        )

        data class ReceiverUserInfo(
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
