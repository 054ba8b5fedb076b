/*
 * Load-more listener for the blacklist: each trigger moves the activity to its next page and asks
 * it to load that page.
 */
package app.mine.callbacks;

import com.star.cosmo.mine.ui.settings.BlackListActivity;

public final class BlackListRefreshCallback implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final BlackListActivity activity;

    public BlackListRefreshCallback(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override
    public final void onLoadMore() {
        int requestCode = BlackListActivity.REQUEST_CODE;
        BlackListActivity blackListActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blackListActivity, "this$0");
        // The page is bumped before loadData so the request fetches the next page; for example,
        // page 1 becomes 2.
        blackListActivity.page++;
        blackListActivity.loadData();
    }
}
