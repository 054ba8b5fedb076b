/*
 * Handles pull-to-refresh for StoreFragment. It resets paging to page 1, marks the list adapter's
 * pending load-more as complete, and then reloads through loadData, in that order, so the reload
 * starts from the first page.
 */
package app.mine.shop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StoreFragment fragment;

    public SwipeRefreshListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void onRefresh() {
        StoreFragment.Companion companion = StoreFragment.Companion;
        StoreFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.page = 1;
        this$0.listAdapter.getLoadMoreModule().loadMoreComplete();
        this$0.loadData();
    }
}
