/*
 * Load-more handler for the fans list: it raises the shared page by one and then requests that
 * page, so page 1 becomes 2.
 */
package app.ui.relation;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class FansLoadMoreListener implements OnLoadMoreListener {
    public final FansFragment2 fansFragment;

    public FansLoadMoreListener(FansFragment2 mFansFragment) {
        this.fansFragment = mFansFragment;
    }

    @Override
    public final void onLoadMore() {
        fansFragment.page++;
        fansFragment.loadData();
    }
}
