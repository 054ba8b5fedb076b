package app.room.gift

import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import userdata.UserDataManager

/**
 * Stand-in for RoomManager.java (still excluded: it needs the TRTC voice room, IM and the room
 * helpers): only the members the room view model uses. Delete it when RoomManager.java is built.
 */
class RoomManager {
    @JvmField var roomInfo: RoomInfoBean? = null
    @JvmField var roomListener: RoomEventListener? = null
    @JvmField var inRoom = false
    @JvmField var seatList: MutableList<SeatBean>? = ArrayList()

    val selfUserId: Int get() = getSelfUserId()

    val isSelfOwner: Boolean get() = roomInfo != null && roomInfo?.owner_id == selfUserId

    /** A seat event as the voice room reports it. */
    class SeatEvent

    companion object {
        private val instance = RoomManager()

        @JvmStatic
        fun getInstance(): RoomManager = instance

        fun getSelfUserId(): Int = UserDataManager.getInstance().getLoginUser()?.userInfo?.user_id ?: 0
    }
}
