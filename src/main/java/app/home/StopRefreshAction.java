package app.home;

import cm.p_2;
import om.a_2;
import pm.k_2;
import ui.binding.HomePartyPageBinding;

public final class StopRefreshAction extends k_2 implements a_2 {

    public final HomeFragment fragment;

    public StopRefreshAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment defaultIndex = fragment;
        g2.a_2 binding = defaultIndex.binding;
        pm.j_2.c(binding);
        if (((HomePartyPageBinding) binding).refreshLayout.d) {
            g2.a_2 binding2 = defaultIndex.binding;
            pm.j_2.c(binding2);
            ((HomePartyPageBinding) binding2).refreshLayout.setRefreshing(false);
        }
        return p_2.a;
    }
}
