/*
 * Pager adapter for the personal home page with two fixed tabs, an info fragment and a moments
 * fragment. Both are created once in the constructor, and each is given the hosting activity
 * through its homeActivity field. createFragment hands back the stored instance for the position
 * instead of building a new one.
 */
package app.personal.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalPagerAdapter extends FragmentStateAdapter {
    public final PersonalHomePageActivity activity;
    public final ArrayList<Fragment> fragments;

    public PersonalPagerAdapter(PersonalHomePageActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        // List order sets the positions: 0 is the info tab and 1 the moments tab.
        int infoTabIndex = PersonalInfoFragment.TAB_INDEX;
        arrayList.add(new PersonalInfoFragment());
        int momentsTabIndex = PersonalMomentsFragment.TAB_INDEX;
        arrayList.add(new PersonalMomentsFragment());
        // homeActivity is assigned by type, so each fragment gets the activity whatever its
        // position in the list.
        Iterator<Fragment> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Fragment next = iterator.next();
            if (next instanceof PersonalInfoFragment) {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) next;
                PersonalHomePageActivity personalHomePageActivity = this.activity;
                personalInfoFragment.getClass();
                Intrinsics.checkNotNullParameter(personalHomePageActivity, "<set-?>");
                personalInfoFragment.homeActivity = personalHomePageActivity;
            }
            if (next instanceof PersonalMomentsFragment) {
                PersonalMomentsFragment personalMomentsFragment = (PersonalMomentsFragment) next;
                PersonalHomePageActivity personalHomePageActivity2 = this.activity;
                personalMomentsFragment.getClass();
                Intrinsics.checkNotNullParameter(personalHomePageActivity2, "<set-?>");
                personalMomentsFragment.homeActivity = personalHomePageActivity2;
            }
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        // A position outside 0 to 1 throws IndexOutOfBoundsException from the list.
        Fragment fragment = this.fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(fragment, "list[position]");
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Matches the two fragments added in the constructor; adding a tab means changing both
        // this count and the list.
        return 2;
    }
}
