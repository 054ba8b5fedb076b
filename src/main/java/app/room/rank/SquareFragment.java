package app.room.rank;

import app.databinding.RankStatisticsBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a newly picked end time (the end-time label's picker, OnClickDispatcher type 1): the
 * label, the time in seconds, and the statistics requested again.
 */
public final class SquareFragment extends Lambda implements Function1 {
    public final RankStatisticsFragment fragment;

    public SquareFragment(RankStatisticsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        long millis = ((Number) value).longValue();
        RankStatisticsFragment fragment = this.fragment;
        RankStatisticsBinding binding = (RankStatisticsBinding) fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.tvEndTime.setText(RankStatisticsFragment.formatTime(millis));
        fragment.endTime = millis / (long) 1000;
        ((RankViewModel) fragment.viewModel.getValue()).loadStatistics(((Number) fragment.roomId.getValue()).intValue(), (int) fragment.startTime, (int) fragment.endTime);
        return Unit.INSTANCE;
    }
}
