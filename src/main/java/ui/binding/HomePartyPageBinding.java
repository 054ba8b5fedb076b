/*
 * View binding for the party home page. inflate builds the layout, checks that the banner,
 * swipe-refresh layout, tab layout and ViewPager2 all exist, and then wraps them with the root
 * ConstraintLayout. The constructor only stores the views, and getRoot returns the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.star.R;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomePartyPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public HomePartyPageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePartyPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params are not applied until it is
        // added to a container.
        View rootView = inflater.inflate(R.layout.home_fragment_party_page, null, false);
        // i always holds the ID being checked, so the error after the nested checks names the
        // first view that was missing.
        int i = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(rootView, i);
        if (banner != null) {
            i = R.id.sr_layout;
            SwipeRefreshLayout srLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, i);
            if (srLayout != null) {
                i = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, i);
                if (tabs != null) {
                    i = R.id.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with ClassCastException.
                        return new HomePartyPageBinding((ConstraintLayout) rootView, banner, srLayout, tabs, viewPager);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        // Example: if the tabs view is missing, i is R.id.tabs and the message ends with that
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
