/*
 * Handles the list adapter's load-more event by asking RankOnlineFragment's view model for the
 * room's online users at the fragment's current page.
 */
package app.room.rank;

import com.star.cosmo.room.ui.rank.RankViewModel;

public final class RankRefreshListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final RankOnlineFragment fragment;

    public RankRefreshListener(RankOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        int DEFAULT_INDEX = RankOnlineFragment.DEFAULT_INDEX;
        // Throws if no fragment was given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((RankViewModel) fragment.viewModel.getValue()).fetchOnlineUsers(((Number) fragment.roomId.getValue()).intValue(), fragment.page, 0);
    }
}
