package roomclick

import android.view.View
import app.chat.messages.RoomMessageFragment2
import views.ViewUtils

/** Shared click listener of the room pages; kind 2: the official notices' "new message" label shows the newest. */
class RoomClickDispatcher(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val fragment = host as RoomMessageFragment2
                ViewUtils.setVisible(v, false)
                fragment.mBinding.recyclerView.scrollToPosition(0)
                fragment.onOrderEvent(events.OrderEvent())
            }
        }
    }
}
