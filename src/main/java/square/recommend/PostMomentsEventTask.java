/*
 * Runs a like-panel action for a moment: it launches a coroutine on the fragment's view model,
 * then posts a SquareEvent carrying the moment on the default EventBus.
 */
package square.recommend;

import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.SquareEvent;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import coroutine.CoroutineLauncher;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class PostMomentsEventTask implements Runnable {
    public final SquareRecommendFragment2 fragment;
    public final MomentsDetails moments;

    public PostMomentsEventTask(SquareRecommendFragment2 fragment, MomentsDetails momentsDetails) {
        this.fragment = fragment;
        this.moments = momentsDetails;
    }

    @Override
    public final void run() {
        SquareRecommendFragment2 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MomentsDetails moments = this.moments;
        Intrinsics.checkNotNullParameter(moments, "$moments");
        SquareRecommondViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // getClass above throws on a null view model before this launch happens.
        CoroutineLauncher.launch(viewModel, new LikePanelActionContinuation(viewModel, moments, null));
        // The event is posted right after the coroutine is launched, without waiting for it to
        // finish, so subscribers may receive it before the coroutine's work is done.
        SquareEvent squareEvent = new SquareEvent(1, moments.getMomentsId(), moments);
        EventBus.getDefault().post(squareEvent);
    }
}
