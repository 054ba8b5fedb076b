/*
 * Backs a ViewPager2 with five message pages and creates a new fragment for whichever position is
 * requested.
 */
package app.room.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.chat.messages.MessageListFragment;
import app.chat.messages.RoomFilteredMessageFragment;
import app.chat.messages.RoomMessageFeedFragment;
import app.chat.messages.RoomMessageFragment;
import app.chat.messages.RoomMessageFragment2;
import app.chat.messages.RoomTabMessageFragment;

public final class RoomPagerAdapter2 extends FragmentStateAdapter {

    @Override
    public final Fragment createFragment(int index) {
        if (index == 0) {
            // FragmentStateAdapter expects a fresh fragment on each call, and every branch
            // provides one.
            return new RoomMessageFragment();
        } else if (index == 1) {
            return new RoomMessageFeedFragment();
        } else if (index == 2) {
            return new RoomFilteredMessageFragment();
        } else if (index == 3) {
            return new RoomTabMessageFragment();
        } else if (index != 4) {
            // Reached only for an index outside 0 to 4, which a count of five never requests.
            return new MessageListFragment();
        } else {
            return new RoomMessageFragment2();
        }
    }

    @Override
    public final int getItemCount() {
        // The count must stay in step with createFragment's branches; raising it to 6 would put a
        // MessageListFragment at index 5.
        return 5;
    }

    protected RoomPagerAdapter2(FragmentActivity activity) {
        super(activity);
    }
}
