/*
 * Pull-to-refresh handler shared by three fragment kinds, chosen by type. Type 0 resets
 * ShopFragment to page 1 and reloads, and 1 does the same for VisitorsFragment. Any other value
 * has RankFragment's view model reload its ranking.
 */
package app.mine.shop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.base.BaseLoadingFragment;
import app.layout.RankFragment;
import app.ui.relation.VisitorsFragment;

import com.star.cosmo.room.ui.rank.RankViewModel;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    // Selects which fragment kind this listener refreshes
    public final int type;

    public final BaseLoadingFragment fragment;

    public RefreshListener(BaseLoadingFragment baseLoadingFragment, int type) {
        this.type = type;
        this.fragment = baseLoadingFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 0:
                ShopFragment shopFragment = (ShopFragment) this.fragment;
                shopFragment.pageNo = 1;
                // Clears the load-more state before page 1 is loaded again.
                shopFragment.adapter.getLoadMoreModule().loadMoreComplete();
                shopFragment.loadData();
                return;
            case 1:
                VisitorsFragment visitorsFragment = (VisitorsFragment) this.fragment;
                visitorsFragment.page = 1;
                visitorsFragment.getAdapter().getLoadMoreModule().loadMoreComplete();
                visitorsFragment.loadData();
                return;
            default:
                RankFragment rankFragment = (RankFragment) this.fragment;
                ((RankViewModel) rankFragment.viewModel$delegate.getValue()).loadRank(0, 0, 1);
                return;
        }
    }
}
