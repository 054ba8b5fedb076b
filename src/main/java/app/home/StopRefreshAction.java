/*
 * A no-argument callback that ends HomeFragment's pull-to-refresh spinner if it is running and
 * returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.binding.HomePartyPageBinding;

public final class StopRefreshAction extends Lambda implements Function0 {

    public final HomeFragment fragment;

    public StopRefreshAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment defaultIndex = fragment;
        androidx.viewbinding.ViewBinding binding = defaultIndex.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // The binding must be non-null, or checkNotNull throws, so this must only run while the
        // view exists. setRefreshing(false) is called only when a refresh is in progress.
        if (((HomePartyPageBinding) binding).refreshLayout.isRefreshing()) {
            androidx.viewbinding.ViewBinding binding2 = defaultIndex.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
            ((HomePartyPageBinding) binding2).refreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
