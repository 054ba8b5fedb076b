package app.ui.click;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.HomeFragment3;

public final class HomePagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int i) {
        // Pages are in reverse order: 0 is HomeFragment3, 1 is HomeFragment2, and every other
        // index is HomeFragment.
        return i != 0 ? i != 1 ? new HomeFragment() : new HomeFragment2() : new HomeFragment3();
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    protected HomePagerAdapter() {
        super((FragmentActivity) null);
    }
}
