package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.room.click.ActionClickListener
import app.room.click.CounterClickListener
import app.room.click.ItemClickListener
import app.mine.callbacks.GeneralClickHandler
import app.personal.ui.MultiClickListener
import cn.tjldxq.star.R
import kotlinx.coroutines.launch
import org.json.JSONObject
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_user_card, container, false)

    /** The card's actions go through the shared click listeners (their VoiceRoomPersonalDialog branches). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.ivClose)!!.setOnClickListener(GeneralClickHandler(this, 2))
        view.findViewById<View>(R.id.tvReport)!!.setOnClickListener(MultiClickListener(this, 4))
        view.findViewById<View>(R.id.tvFollow)!!.setOnClickListener(CounterClickListener(this, 2))
        view.findViewById<View>(R.id.tvAt)!!.setOnClickListener(SeatActionClickListener(this, 1))
        view.findViewById<View>(R.id.tvChat)!!.setOnClickListener(ActionClickListener(this, 3))
        view.findViewById<View>(R.id.tvHome)!!.setOnClickListener(ItemClickListener(this, 2))
        view.findViewById<View>(R.id.tvGift)!!.setOnClickListener(GiftSendClickListener(this, 1))
        showUser()
        val id = seat.userId?.toIntOrNull() ?: return
        lifecycleScope.launch {
            // The user's card info (attention, followers) from the server.
            val response = runCatching {
                repository?.api?.otherUserInfo(RoomCommonRepository.toRequestBody(JSONObject().put("user_id", id)))
            }.getOrNull()
            if (response?.code == 200 && response.data != null) {
                otherUserInfo = response.data
                userNum = response.data!!.fans_count
                showUser()
            }
        }
    }

    /** Name, followers and the follow button as the card's state says. */
    private fun showUser() {
        val view = view ?: return
        val info = otherUserInfo
        view.findViewById<TextView>(R.id.tvName)!!.text = info?.nickname ?: seat.userName
        view.findViewById<TextView>(R.id.tvFans)!!.text = "粉丝 $userNum"
        val followed = info != null && (info.attention == 10 || info.attention == 20)
        view.findViewById<TextView>(R.id.tvFollow)!!.text = if (followed) "已关注" else "关注"
    }

    /** After a follow: one follower more, and the card's user is followed. */
    fun updateUserNum(num: Int) {
        userNum = num + 1
        otherUserInfo = otherUserInfo?.copy(attention = 10, fans_count = userNum)
        showUser()
    }

    /** After an unfollow: one follower less, and the card's user is not followed. */
    fun onUnfollowed(num: Int) {
        userNum = maxOf(num - 1, 0)
        otherUserInfo = otherUserInfo?.copy(attention = 0, fans_count = userNum)
        showUser()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
    }
}
