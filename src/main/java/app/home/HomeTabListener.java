/*
 * Passes tab selection changes on to HomeFragment2.updateTabStyle: true restyles a selected tab
 * and false an unselected one. Reselecting a tab leaves it as it is.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

import pm.j_2;

public final class HomeTabListener implements TabLayout.d_2 {

    public final HomeFragment2 fragment;

    public HomeTabListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.g_2 tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.g_2 tab) {
        j_2.c(tab);
        HomeFragment2.updateTabStyle(fragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.g_2 tab) {
        HomeFragment2.updateTabStyle(fragment, tab, false);
    }
}
