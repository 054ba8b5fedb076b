/*
 * Click listener whose type picks the action. Type 0 passes the admin user's id to the adapter's
 * listener so that manager can be dismissed. Any other type asks the RoomJoiner singleton to join
 * the result's room.
 */
package app.room.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import roomjoin.RoomJoiner
import app.search.callback.RoomJoinCallback
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.room.bean.ManagerSettingEntity
import com.star.cosmo.search.bean.ResultEntity
import com.star.cosmo.search.bean.Room

/**
 * Type 0 (an admin row's dismiss) takes a ManagerSettingAdapter and ManagerSettingEntity; any other type takes a
 * ResultEntity and Room to join.
 */
internal class ManagerClickListener(first: Any, private val type: Int, second: Any) : View.OnClickListener {

    private val first: Any
    private val second: Any

    init {
        this.first = first
        this.second = second
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = first as ManagerSettingAdapter
                val setting = second as ManagerSettingEntity
                // If no listener is set, the click does nothing.
                adapter.listener?.onDismissManager(setting.user.user_id)
            }
            else -> {
                val resultEntity = first as ResultEntity
                val room = second as Room
                // The top activity must be a FragmentActivity for the cast. A result with no room
                // passes room id 0, and the Room goes to the callback.
                ActivityUtils.getTopActivity().let {
                    val joiner: RoomJoiner = RoomJoiner.getInstance()
                    joiner.joinRoom(
                        it as FragmentActivity,
                        resultEntity.room?.room_id ?: 0,
                        RoomJoinCallback(room)
                    )
                }
            }
        }
    }
}
