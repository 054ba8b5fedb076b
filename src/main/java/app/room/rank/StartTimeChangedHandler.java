/*
 * Applies a picked start time, given in epoch milliseconds, to RankStatisticsFragment. The value
 * is shown in the start label, stored in seconds in startTime, and statistics are reloaded at once
 * for the room over the new start and the unchanged endTime.
 */
package app.room.rank;

import app.databinding.RankStatisticsBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartTimeChangedHandler extends Lambda implements Function1 {
    public final RankStatisticsFragment fragment;

    public StartTimeChangedHandler(RankStatisticsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        long millis = ((Number) value).longValue();
        int defaultValue = RankStatisticsFragment.DEFAULT_VALUE;
        RankStatisticsFragment fragment = this.fragment;
        RankStatisticsBinding binding1 = (RankStatisticsBinding) fragment.binding;
        Intrinsics.checkNotNull(binding1);
        String text = RankStatisticsFragment.formatTime(millis);
        binding1.tvStartTime.setText(text);
        // Integer division truncates, so 90500 ms stores 90 s. Both bounds are then narrowed to
        // int for loadStatistics.
        fragment.startTime = millis / (long) 1000;
        ((RankViewModel) fragment.viewModel.getValue()).loadStatistics(((Number) fragment.roomId.getValue()).intValue(), (int) fragment.startTime, (int) fragment.endTime);
        return Unit.INSTANCE;
    }
}
