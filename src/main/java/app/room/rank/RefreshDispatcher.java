/*
 * Routes a pull-to-refresh event to one of two screens, chosen by the kind code given at
 * construction. Both branches reset paging to page 1 before loading. Kind 0 reloads the room's
 * operation log, while every other kind marks the bill adapter's load-more complete and fetches
 * bills again.
 */
package app.room.rank;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.wallet.ui.BillActivity;

public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0: {
                // target must match kind, because any kind other than 0 is cast to the bill
                // screen.
                RankOperationFragment fragment = (RankOperationFragment) target;
                int initialIndex = RankOperationFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.page = 1;
                RankViewModel viewModel = (RankViewModel) fragment.viewModel.getValue();
                viewModel.loadOpLog(((Number) fragment.roomId.getValue()).intValue(), fragment.page);
                return;
            }
            default: {
                BillActivity activity = (BillActivity) target;
                int initialOffset = BillActivity.INITIAL_OFFSET;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // page is reset before fetchBills runs, so the request starts again from the first
                // page and does not continue from the last one loaded.
                activity.page = 1;
                activity.billAdapter.getLoadMoreModule().loadMoreComplete();
                activity.fetchBills();
                return;
            }
        }
    }
}
