/*
 * Sends tab selection changes to HomeFragment.updateTabStyle, with true for the tab gaining
 * selection and false for the tab losing it. Reselecting an already selected tab changes nothing.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
   public final HomeFragment fragment;

   public TabSelectionListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      HomeFragment.updateTabStyle(this.fragment, tab, true);
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      HomeFragment.updateTabStyle(this.fragment, tab, false);
   }
}
