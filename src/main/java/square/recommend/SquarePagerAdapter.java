/*
 * Supplies the two pages of a ViewPager2 square screen: page 0 is a SquareRecommendFragment2 and
 * page 1 is a SquareRecommendFragment.
 */
package square.recommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SquarePagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new SquareRecommendFragment2();
        }
        // Any position other than 1 falls back to SquareRecommendFragment2, though getItemCount
        // limits requests to positions 0 and 1.
        switch (position) {
            case 1:
                return new SquareRecommendFragment();
            default:
                return new SquareRecommendFragment2();
        }
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 2, so the pager never asks for a position past 1.
        return 2;
    }

    public SquarePagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
