/*
 * Supplies a ViewPager2 with three pages from a list filled once in the constructor:
 * FollowFragment at position 0, FansFragment at 1 and FansFragment2 at 2.
 */
package app.ui.relation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class RelationshipPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public RelationshipPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        arrayList.add(new FollowFragment());
        arrayList.add(new FansFragment());
        arrayList.add(new FansFragment2());
    }

    @Override
    public final int getItemCount() {
        // Fixed at 3 to match the three fragments added in the constructor.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the instance made in the constructor, not a new one, so repeated requests for a
        // position yield the same fragment; a position outside 0 to 2 throws
        // IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(position);
    }
}
