package app.room.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The pages of TabPagerAdapter: each tells onTabChanged its name when it comes to the front. */
object TabFragmentFactory {
    @JvmStatic
    fun newInstance(onTabChanged: (String) -> Unit): Fragment = TabFragment(onTabChanged)

    class TabFragment(private val onTabChanged: (String) -> Unit = {}) : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext())

        override fun onResume() {
            super.onResume()
            onTabChanged(tag ?: "")
        }
    }
}
