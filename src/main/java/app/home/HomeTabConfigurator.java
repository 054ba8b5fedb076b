package app.home;

import cn.tjldxq.star.R;

import pm.j_2;

public final class HomeTabConfigurator implements com.google.android.material.tabs.d_2.b_2 {

    public final MainFragment fragment;

    public HomeTabConfigurator(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.g_2 tab, int position) {
        j_2.f(fragment, "this$0");
        String[] list = fragment.getResources().getStringArray(R.array.home_tab_list);
        j_2.e(list, "resources.getStringArray(R.array.home_tab_list)");
        tab.c(list[position]);
    }
}
