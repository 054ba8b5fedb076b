/*
 * Supplies the four ranking pages of a ViewPager2. createFragment builds a new fragment for each
 * position: 0 wealth, 1 charm, 2 guardian and 3 achievement.
 */
package room.rank;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.layout.AchievementRankFragment;
import app.layout.CharmRankFragment;
import app.layout.GuardianRankFragment;
import app.layout.WealthRankFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RankPagerAdapter extends FragmentStateAdapter {
    public RankPagerAdapter(FragmentActivity activity) {
        super(activity);
        ArrayList arrayList = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with createFragment, which throws IllegalArgumentException for any
        // position outside 0 to 3.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("Invalid position: ", position));
                    }
                    return new AchievementRankFragment();
                }
                return new GuardianRankFragment();
            }
            return new CharmRankFragment();
        }
        return new WealthRankFragment();
    }
}
