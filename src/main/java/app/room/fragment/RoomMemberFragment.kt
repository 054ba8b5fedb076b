/*
 * A room pager page that shows only a fixed member-page label.
 */
package app.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The room pager's member page (RoomPagerAdapter position 0), beside MediaPickerFragment. */
class RoomMemberFragment : Fragment() {
    /**
     * The whole page is one TextView built in code, so no layout or arguments are needed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = "房间成员" }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Takes no arguments; the page needs no state.
         */
        @JvmStatic
        fun newInstance() = RoomMemberFragment()
    }
}
