package app.room.gift

import app.account.sms.RouteNavigator
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo

/**
 * A seat user's profile once their info is loaded (UserDataManager.loadUsers' answer): opens the
 * user's personal page, as the room's rank lists do.
 */
class ProfileCallback(private val userId: String) : (List<UserInfo>) -> Unit {
    override fun invoke(users: List<UserInfo>) {
        val id = userId.toIntOrNull() ?: return
        RouteNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", id).navigation()
    }
}
