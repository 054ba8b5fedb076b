package app.room.rank;

import com.star.cosmo.room.ui.rank.RankViewModel;

public final class RankRefreshListener implements n6.f_2 {

    public final RankOnlineFragment fragment;

    public RankRefreshListener(RankOnlineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reloads the online list using fragment.page as read at call time, always with 0 as the last
     * argument.
     */
    @Override
    public final void b() {
        int DEFAULT_INDEX = RankOnlineFragment.DEFAULT_INDEX;
        pm.j_2.f(fragment, "this$0");
        ((RankViewModel) fragment.viewModel.getValue()).loadOnlineList(((Number) fragment.roomId.getValue()).intValue(), fragment.page, 0);
    }
}
