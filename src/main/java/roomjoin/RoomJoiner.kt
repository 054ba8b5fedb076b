package roomjoin

import androidx.fragment.app.FragmentActivity
import toast.ToastUtil

/**
 * The step between tapping a room in a list and opening its screen. The callback gets the room's
 * entry key, non-empty when the room may be entered (callers open the room only then): the room
 * id as text. Rooms with a password, which ask for it here first (PasswordDialog), come with the
 * room screen.
 */
class RoomJoiner private constructor() {

    /** callback: a (String) -> Unit, also as the Java lambda classes that implement Function1 raw. */
    fun joinRoom(activity: FragmentActivity, roomId: Int, callback: Function1<*, *>) {
        if (roomId <= 0 || activity.isFinishing) {
            ToastUtil.show("房间不存在")
            return
        }
        @Suppress("UNCHECKED_CAST")
        (callback as (String) -> Any?)(roomId.toString())
    }

    companion object {
        private val joiner = RoomJoiner()

        @JvmStatic
        fun getInstance(): RoomJoiner = joiner
    }
}
