package dialog

import android.view.View
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.BaseRoomFragment
import com.star.cosmo.room.ui.roombase.RoomBaseFragment

/**
 * The room screens' clicks on their big head (host seat 0): kind 2 on RoomBaseFragment, kind 4 on
 * BaseRoomFragment; handled as a tap on that seat (its user's card or dialogs when taken, taking
 * it when empty).
 */
class FragmentClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val room = fragment as RoomBaseFragment
                val seat = room.viewModel.bigHeadSeat.value ?: SeatBean()
                room.seatAdapter.onItemClick?.invoke(seat, -1)
            }
            4 -> {
                val room = fragment as BaseRoomFragment
                val seat = room.getViewModel().bigHeadSeat.value ?: SeatBean()
                room.seatAdapter.itemClickListener?.invoke(seat, -1)
            }
        }
    }
}
