/*
 * Recommend feed fragment that supplies the initial load and the refresh for its parent class.
 * Both launch LoadMomentsTask on the view model with the same MomentListParam(1, 20, 0). Only the
 * initial load first switches the state layout to its loading view.
 */
package square.recommend;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import coroutine.CoroutineLauncher;
import databinding.SquareRecommendBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SquareRecommendFragment extends SquareRecommendFragment2 {
    @Override
    public final void loadInitialData() {
        // 显示加载状态并加载第一页数据
        SquareRecommendBinding squareRecommendBinding = (SquareRecommendBinding) this.binding;
        // checkNotNull throws NullPointerException if the binding is not set yet.
        Intrinsics.checkNotNull(squareRecommendBinding);
        StateLayout stateLayout = squareRecommendBinding.stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
        SquareRecommondViewModel viewModel = getViewModel();
        MomentListParam param = new MomentListParam(1, 20, 0);
        CoroutineLauncher.launch(viewModel, new LoadMomentsTask(viewModel, param, null));
    }

    @Override
    public final void refresh() {
        // 重新加载第一页数据
        SquareRecommondViewModel viewModel = getViewModel();
        // Refresh leaves the state layout untouched, so the current content stays visible while
        // the request runs.
        MomentListParam param = new MomentListParam(1, 20, 0);
        CoroutineLauncher.launch(viewModel, new LoadMomentsTask(viewModel, param, null));
    }
}
