/*
 * Routes a list adapter's load-more event to one of two screens, chosen by the kind code given at
 * construction. Kind 0 asks the rank view model for the room's operation log at the fragment's
 * current page number. Every other kind moves the bill screen on by one page and fetches bills
 * again.
 */
package app.room.rank;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.wallet.ui.BillActivity;

public final class ActionDispatcher implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 0: {
                RankOperationFragment fragment = (RankOperationFragment) target;
                int initialIndex = RankOperationFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((RankViewModel) fragment.viewModel.getValue()).loadOpLog(((Number) fragment.roomId.getValue()).intValue(), fragment.page);
                return;
            }
            default: {
                // Any kind other than 0 lands here and casts target to the bill screen, so each
                // kind must be paired with a matching target at construction.
                BillActivity activity = (BillActivity) target;
                int initialOffset = BillActivity.INITIAL_OFFSET;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.page++;
                activity.fetchBills();
                return;
            }
        }
    }
}
