/*
 * Pager adapter with two fixed pages, each a VisitorsFragment. Page 0 gets tab type 0 and page 1
 * gets tab type 1, set in the constructor before the pager asks for them.
 */
package app.ui.relation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VisitorsFansPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public VisitorsFansPagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");

        VisitorsFragment firstFragment = new VisitorsFragment();
        firstFragment.tabType = 0;
        fragments.add(firstFragment);
        VisitorsFragment secondFragment = new VisitorsFragment();
        secondFragment.tabType = 1;
        fragments.add(secondFragment);
    }

    @Override
    public final int getItemCount() {
        // Fixed at two to match the list filled in the constructor. createFragment hands out those
        // same instances rather than building new ones.
        return 2;
    }

    @Override
    public final Fragment createFragment(final int position) {
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        return (Fragment) obj;
    }
}
