/*
 * Supplies tab titles to TabLayoutMediator. The tab at each position takes the title at the same
 * index, so the array needs at least as many entries as there are tabs.
 */
package app.personal.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {

    public final String[] tabTitles;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tabTitles, "$tabList");
        tab.setText(tabTitles[position]);
    }

    public TabTitleBinder(String[] tabTitles) {
        this.tabTitles = tabTitles;
    }
}
