/*
 * Pull-to-refresh for the fans list: turns load-more off, resets page to 1, ends any running
 * footer load and asks for page one again.
 */
package app.ui.relation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FansRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FansFragment2 fragment;

    public FansRefreshListener(FansFragment2 m) {
        this.fragment = m;
    }

    @Override
    public final void onRefresh() {
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
        fragment.page = 1;
        fragment.adapter.getLoadMoreModule().loadMoreComplete();

        fragment.loadData();
    }

}
