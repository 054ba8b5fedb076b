package app.search.callback

import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.search.bean.Room

/**
 * After RoomJoiner lets a found room be entered (a non-empty key), opens its screen with the key as
 * extraRoomPwd (the accepted password of a locked room, not asked again); an empty key
 * (cancelled or refused) does nothing.
 */
class RoomJoinCallback(private val room: Room) : (String) -> Unit {
    override fun invoke(key: String) {
        if (key.isEmpty()) return
        ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", room.room_id)
            .withString("extraRoomPwd", key).navigation()
    }
}
