package app.room.gift

import androidx.fragment.app.FragmentActivity
import app.room.dialog.VoiceRoomPersonalDialog
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.room.bean.SeatBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo

/**
 * A room user's card once their info is loaded (UserDataManager.loadUsers' answer): the room's
 * [VoiceRoomPersonalDialog] for the user's seat (or the user alone when not seated), shown on the
 * room screen; its @ mention puts the seat user's name into the room's input ([SeatUserNameAction]).
 */
class ProfileCallback(private val userId: String) : (List<UserInfo>) -> Unit {
    override fun invoke(users: List<UserInfo>) {
        userId.toIntOrNull() ?: return
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val manager = RoomManager.instanceHolder.getInstance()
        val user = users.firstOrNull { it.userId == userId }
        val seat = manager.seatList?.firstOrNull { it.userId == userId }
            ?: SeatBean(userId = userId, userName = user?.userName, userAvatar = user?.userAvatar)
        val card = VoiceRoomPersonalDialog()
        card.seat = seat
        card.roomInfo = manager.roomInfo
        card.atSomeOneClick = { SeatUserNameAction(seat).invoke(it) }
        card.show(activity.supportFragmentManager, card.tag)
    }
}
