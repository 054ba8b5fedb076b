package app.room.rank;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.wallet.ui.BillActivity;

/**
 * Picks an action by kind. target must match kind, otherwise the cast fails.
 */
public final class ActionDispatcher implements n6.f_2 {

    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b() {
        switch (this.kind) {
            // Fetches the current page without advancing it, so the page must already have been
            // moved forward elsewhere.
            case 0: {
                RankOperationFragment fragment = (RankOperationFragment) target;
                int initialIndex = RankOperationFragment.INITIAL_INDEX;
                pm.j_2.f(fragment, "this$0");
                ((RankViewModel) fragment.viewModel.getValue()).fetchRankPage(((Number) fragment.roomId.getValue()).intValue(), fragment.page);
                return;
            }
            // Every kind other than 0 is treated as a bill screen. It advances page before
            // fetching, so the request asks for the next page.
            default: {
                BillActivity activity = (BillActivity) target;
                int initialOffset = BillActivity.INITIAL_OFFSET;
                pm.j_2.f(activity, "this$0");
                activity.page++;
                activity.fetchBills();
                return;
            }
        }
    }
}
