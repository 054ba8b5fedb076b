/*
 * Handles pull-to-refresh for RankPageFragment. Each refresh calls the fragment's
 * RankViewModel.loadRank with its room id, passing the fixed value 1 as the first and last
 * arguments.
 */
package app.room.rank;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.room.ui.rank.RankViewModel;

public final class RankRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final RankPageFragment fragment;

    public RankRefreshListener2(RankPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int index = RankPageFragment.INITIAL_INDEX;
        RankPageFragment fragment = this.fragment;
        // Reading both lazies here creates them if the fragment has not already done so.
        RankViewModel viewModel = (RankViewModel)fragment.viewModel.getValue();
        int roomId = ((Number)fragment.roomId.getValue()).intValue();
        viewModel.loadRank(1, roomId, 1);
    }
}
