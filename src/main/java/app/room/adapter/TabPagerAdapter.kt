package app.room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.room.tab.TabFragmentFactory

class TabPagerAdapter(activity: FragmentActivity, private val onTabChanged: (String) -> Unit) :
    FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            // Both tabs come from the same factory and share the onTabChanged callback.
            0, 1 -> TabFragmentFactory.newInstance(onTabChanged)
            else -> null
        }
        if (fragment != null) {
            // Inserts at position, shifting later entries; a position past the current list size
            // appends at the end.
            fragments.add(minOf(position, fragments.size), fragment)
        }

        return fragment as Fragment
    }

}
