package dialog

import android.view.View
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseFragment

/**
 * The room screen's clicks: kind 2 is the voice room's big head (host seat 0), handled as a tap on
 * that seat: its user's card or dialogs when taken, taking it when empty.
 */
class FragmentClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val room = fragment as RoomBaseFragment
                val seat = room.viewModel.bigHeadSeat.value ?: SeatBean()
                room.seatAdapter.onItemClick?.invoke(seat, -1)
            }
        }
    }
}
