package app.ui.click;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.HomeFragment;
import app.home.HomeFragment3;

public final class HomePagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int i) {
        // Page 0 is the recommend list (HomeFragment3); the other pages are the party page
        // (HomeFragment; HomeFragment2 is the same screen written twice).
        return i != 0 ? new HomeFragment() : new HomeFragment3();
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    public HomePagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
