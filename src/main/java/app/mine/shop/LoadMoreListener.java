/*
 * Load-more handler for ShopFragment: adds one to its shared pageNo and calls loadData, which
 * requests the page with that number.
 */
package app.mine.shop;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {

    public final ShopFragment fragment;

    public LoadMoreListener(ShopFragment shopFragment) {
        this.fragment = shopFragment;
    }

    @Override
    public final void onLoadMore() {
        ShopFragment shopFragment = this.fragment;
        shopFragment.pageNo++;
        shopFragment.loadData();
    }
}
