/*
 * Sets each tab's title from the home_tab_list string array, using the tab's position as the
 * index.
 */
package app.home;

import cn.tjldxq.star.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final MainFragment fragment;

    public HomeTabConfigurator(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String[] list = fragment.getResources().getStringArray(R.array.home_tab_list);
        Intrinsics.checkNotNullExpressionValue(list, "resources.getStringArray(R.array.home_tab_list)");
        // The array is read again on every call. A position at or past its length throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(list[position]);
    }
}
