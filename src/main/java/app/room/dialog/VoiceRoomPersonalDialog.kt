package app.room.dialog

import android.os.Bundle
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean

/**
 * The room's user card of the user on [seat]: follow / unfollow (attention 10 or 20 is followed),
 * @mention through [atSomeOneClick], chat, profile and gifts through the shared click listeners.
 * [userNum] is the user's follower count as the card shows it.
 */
class VoiceRoomPersonalDialog : BottomSheetDialogFragment() {
    lateinit var seat: SeatBean
    lateinit var atSomeOneClick: (SeatBean) -> Unit

    @JvmField
    var roomInfo: RoomInfoBean? = null

    @JvmField
    var otherUserInfo: OtherUserInfo? = null

    @JvmField
    var repository: RoomCommonRepository? = null

    @JvmField
    var userNum: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    /** After a follow: one follower more, and the card's user is followed. */
    fun updateUserNum(num: Int) {
        userNum = num + 1
        otherUserInfo = otherUserInfo?.copy(attention = 10, fans_count = userNum)
    }

    /** After an unfollow: one follower less, and the card's user is not followed. */
    fun onUnfollowed(num: Int) {
        userNum = maxOf(num - 1, 0)
        otherUserInfo = otherUserInfo?.copy(attention = 0, fans_count = userNum)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
    }
}
