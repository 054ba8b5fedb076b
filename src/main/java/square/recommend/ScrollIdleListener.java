/*
 * Watches a RecyclerView's scroll state and schedules a reload task on the fragment's handler
 * whenever scrolling stops.
 */
package square.recommend;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final SquareRecommendFragment2 fragment;

    public ScrollIdleListener(SquareRecommendFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // Once scrolling is idle, reschedule the deferred action one second later
        if (i == 0) {
            SquareRecommendFragment2 fragment = this.fragment;
            // Removing every pending callback and message first means a run of scroll stops leaves
            // only the most recent ReloadRunnable pending.
            fragment.handler.removeCallbacksAndMessages((Object) null);
            fragment.handler.postDelayed(new ReloadRunnable(fragment), 1000);
        }
    }
}
