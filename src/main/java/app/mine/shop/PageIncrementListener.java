/*
 * Handles load-more for StoreFragment by advancing its page counter and then calling loadData.
 */
package app.mine.shop;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

final public class PageIncrementListener implements OnLoadMoreListener {
    public final StoreFragment fragment;

    public PageIncrementListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void onLoadMore() {
        StoreFragment.Companion companion = StoreFragment.Companion;
        StoreFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The page is incremented before loadData runs, for example from 2 to 3. It is never reset
        // here; SwipeRefreshListener sets it back to 1.
        this$0.page++;
        this$0.loadData();
    }
}
