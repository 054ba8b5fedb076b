/*
 * Handles a period choice for RankFragment: the popup closes, tvSelect shows the chosen period and
 * the rank list reloads with that choice.
 */
package app.room.rank;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import databinding.RankBinding;

// 宿主类：RankFragment
public final class RankSelectPopupListener implements RankSelectAttachPopup.OnSelectListener {
    public final RankFragment fragment;
    public final RankSelectAttachPopup selectView;
    /**
     * Binding captured when the listener was built; its tvSelect shows the current period.
     */
    public final RankBinding this_initView;

    public RankSelectPopupListener(RankSelectAttachPopup selectView, RankBinding this_initView, RankFragment fragment) {
        this.selectView = selectView;
        this.this_initView = this_initView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int n) {
        // 1. 声明并初始化局部常量
        String str;
        int DEFAULT_RANK_TYPE = RankFragment.DEFAULT_RANK_TYPE;
        // Each check throws if the popup, binding or fragment captured for this listener is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectView, "$selectView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_initView, "$this_initView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // 2. 关闭弹窗
        selectView.dismiss();

        // 3. 处理 UI 逻辑
        switch(n) {
            // Labels: 2 today, 3 this week, 4 this month, 5 yesterday; any other value keeps the
            // old label.
            case 2:
                str = "今日";
                this_initView.tvSelect.setText(str);
                break;
            // For n = 3 the label becomes 本周 and loadRank receives 3 as its last argument, in the
            // place where RankFragment's first load puts 2.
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

        // 4. 调用 ViewModel 加载数据
        ((RankViewModel) fragment.viewModel.getValue()).loadRank(1, ((Number) fragment.roomId.getValue()).intValue(), n);
    }
}
