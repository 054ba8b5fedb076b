package home.recommend

import app.event.FootMarkEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.home.bean.PartyListBean
import org.greenrobot.eventbus.EventBus

/**
 * After RoomJoiner lets the room be entered (a non-empty key): records the room as the newest
 * footprint and opens its screen with the key as extraRoomPwd (the accepted password of a locked
 * room), so the room screen does not ask again. An empty key does nothing.
 */
class JoinRoomCallback(private val room: PartyListBean.Room) : (String) -> Unit {
    override fun invoke(key: String) {
        if (key.isEmpty()) return
        EventBus.getDefault().post(FootMarkEvent(room.room_id, room.room_name, room.cover_path))
        ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", room.room_id)
            .withString("extraRoomPwd", key).navigation()
    }
}
