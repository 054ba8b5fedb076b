/*
 * Reacts to a choice in the bottom-sheet option list for a moment: the first option shows loading
 * and launches a coroutine on the view model to delete that moment. Other options do nothing.
 */
package square.recommend;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.common.base.BottomSheetListDialog;
import coroutine.CoroutineLauncher;

import java.util.List;

public final class MomentsDeleteListener implements BottomSheetListDialog.OnOptionSelectedListener {
    public final SquareRecommendFragment2 fragment;
    public final MomentsDetails moments;

    public MomentsDeleteListener(SquareRecommendFragment2 fragment, MomentsDetails momentsDetails) {
        this.fragment = fragment;
        this.moments = momentsDetails;
    }

    @Override
    public final void onOptionSelected(int i, List<String> list) {
        // Only index 0 triggers deletion, and every other index is ignored.
        if (i == 0) {
            SquareRecommendFragment2 fragment = this.fragment;
            // Loading is shown before the request starts, so the user sees progress while the
            // delete coroutine runs.
            LoadingViewKt.toggleVisibility(fragment.getLoadingRef(), true);
            SquareRecommondViewModel viewModel = fragment.getViewModel();
            int momentsId = this.moments.getMomentsId();
            // The getClass call acts as a null check: a null view model throws
            // NullPointerException here, before anything is launched.
            viewModel.getClass();
            CoroutineLauncher.launch(viewModel, new DeleteMomentsCoroutine(viewModel, momentsId, null));
        }
    }
}
