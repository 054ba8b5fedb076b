/*
 * Holds the square screen's FrameLayout root, TabLayout, publish TextView and ViewPager2 as passed
 * to the constructor; getRoot returns the FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Binding of res/layout/square_fragment.xml: the square's tabs, publish entry and pager (SquareFragment binds it). */
public final class SquareBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final TextView tvPublish;
    public final ViewPager2 viewPager;

    /**
     * Stores the four views unchecked; linking tabLayout to viewPager is left to the code that
     * uses this binding.
     */
    public SquareBinding(FrameLayout rootView, TabLayout tabLayout, TextView tvPublish, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvPublish = tvPublish;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
