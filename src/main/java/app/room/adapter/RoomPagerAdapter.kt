/*
 * Two-page ViewPager2 adapter. Position 0 creates the room member fragment and position 1 the
 * media picker, and each new fragment is also recorded as a weak reference.
 */
package app.room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.room.fragment.MediaPickerFragment
import app.room.fragment.RoomMemberFragment
import java.lang.ref.WeakReference

class RoomPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    /**
     * Weak references let the pager release the fragments it destroys. An entry is appended each
     * time a fragment is created and is never removed.
     */
    private val fragmentRefs = ArrayList<WeakReference<Fragment>>()

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> RoomMemberFragment.newInstance()
            1 -> MediaPickerFragment.newInstance()
            else -> null
        }
        if (fragment != null) {
            fragmentRefs.add(WeakReference(fragment))
        }
        return fragment as Fragment
    }
}
