package app.room.rank;

import app.databinding.RankStatisticsBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a newly picked end time of the statistics page (the name its caller, OnClickDispatcher,
 * uses): updates the label, keeps the time in seconds and asks for the statistics again.
 */
public final class SquareFragment extends Lambda implements kotlin.jvm.functions.Function1 {
    public final RankStatisticsFragment fragment;

    public SquareFragment(RankStatisticsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        long millis = ((Number) value).longValue();
        RankStatisticsBinding binding = (RankStatisticsBinding) fragment.binding;
        binding.tvEndTime.setText(RankStatisticsFragment.formatTime(millis));
        fragment.endTime = millis / 1000;
        ((RankViewModel) fragment.viewModel.getValue()).loadStatistics(((Number) fragment.roomId.getValue()).intValue(),
                (int) fragment.startTime, (int) fragment.endTime);
        return Unit.INSTANCE;
    }
}
