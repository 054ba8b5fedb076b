/*
 * Handles a period choice in the select popup for RankLoveFragment. It closes the popup, shows the
 * chosen period's label and reloads the love ranks with that choice.
 */
package app.room.rank;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import databinding.RankBinding;

// 宿主类：RankLoveFragment
public final class RankSelectFragmentListener implements RankSelectAttachPopup.OnSelectListener {
    public final RankLoveFragment fragment;
    public final RankSelectAttachPopup selectView;
    /**
     * The binding captured when the listener was built, used to update tvSelect.
     */
    public final RankBinding this_initView;

    public RankSelectFragmentListener(RankSelectAttachPopup selectView, RankBinding this_initView, RankLoveFragment fragment) {
        this.selectView = selectView;
        this.this_initView = this_initView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int n) {
        int DEFAULT_RANK_TYPE = RankLoveFragment.DEFAULT_RANK_TYPE;
        String str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectView, "$selectView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_initView, "$this_initView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Dismissed before anything else, so the popup closes even for a choice without a label.
        selectView.dismiss();
        // Only 2 to 5 change the label, to today, this week, this month and yesterday in that
        // order. Any other n keeps the old text but still reloads.
        switch(n) {
            case 2:
                str = "今日";
                this_initView.tvSelect.setText(str);
                break;
            case 3:
                str = "本周";
                this_initView.tvSelect.setText(str);
                break;
            case 4:
                str = "本月";
                this_initView.tvSelect.setText(str);
                break;
            case 5:
                str = "昨日";
                this_initView.tvSelect.setText(str);
                break;
        }
        ((RankViewModel) fragment.viewModel.getValue()).loadLoveRank(1, ((Number) fragment.roomId.getValue()).intValue(), n);
    }
}
