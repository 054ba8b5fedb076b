/*
 * Handles a choice in the contribution page's period popup. It closes the popup, shows the label
 * for the chosen type in the selector, and starts a new contribution rank load for that type using
 * the fragment's view model and room id.
 */
package app.room.rank;

import binding.RoomFragmentRankContributionPageBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;
import task.ContributionRankTask;
import coroutine.CoroutineLauncher;

public final class RankDateSelectListener implements RankSelectAttachPopup.OnSelectListener {
    public final RankSelectAttachPopup selectView;
    public final RoomFragmentRankContributionPageBinding binding;
    public final RankContributionFragment owner;

    public RankDateSelectListener(RankSelectAttachPopup selectAttachPopup, RoomFragmentRankContributionPageBinding pageBinding, RankContributionFragment rankContributionFragment) {
        this.selectView = selectAttachPopup;
        this.binding = pageBinding;
        this.owner = rankContributionFragment;
    }

    @Override
    public final void onClick(int type) {
        int defaultIndex = RankContributionFragment.DEFAULT_INDEX;
        BasePopupView popupView = this.selectView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupView, "$selectView");
        RoomFragmentRankContributionPageBinding pageBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageBinding, "$this_initView");
        RankContributionFragment fragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The popup is dismissed first, so it closes for every type, including ones that have no
        // label.
        popupView.dismiss();
        String label;
        // Types 2 to 5 each set their own selector label. Any other type keeps the current text
        // but still triggers a load with that type; for example, type 1 reloads without changing
        // the selector.
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    if (type == 5) {
                        label = "\u6628\u65e5";
                        pageBinding.tvSelect.setText(label);
                    }
                } else {
                    label = "\u672c\u6708";
                    pageBinding.tvSelect.setText(label);
                }
            } else {
                label = "\u672c\u5468";
                pageBinding.tvSelect.setText(label);
            }
        } else {
            label = "\u4eca\u65e5";
            pageBinding.tvSelect.setText(label);
        }
        // The fragment's cached view model and lazy room id are reused, so the new query targets
        // the same room the page opened with.
        RankViewModel rankViewModel = (RankViewModel) fragment.viewModel.getValue();
        int id = ((Number) fragment.roomId.getValue()).intValue();
        rankViewModel.getClass();
        CoroutineLauncher.launch(rankViewModel, new ContributionRankTask(rankViewModel, id, type, null));
    }
}
