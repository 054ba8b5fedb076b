/*
 * Answers a list adapter's load-more request by launching HomeLoadMoreTask through
 * CoroutineLauncher on the fragment's HomeViewModel, which is passed both as the launch target and
 * as the task's argument.
 */
package app.home;

import com.star.cosmo.home.ui.HomeViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import coroutine.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

final public class HomeLoadListener implements OnLoadMoreListener {
    public final HomeFragment3 fragment;

    public HomeLoadListener(HomeFragment3 homeFragment3) {
        this.fragment = homeFragment3;
    }

    @Override
    public final void onLoadMore() {
        int marker = HomeFragment3.DEFAULT_INDEX;
        HomeFragment3 this$0 = this.fragment;
        // Throws a NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HomeViewModel model = this$0.getHomeViewModel();
        CoroutineLauncher.launch(model, new HomeLoadMoreTask(model, null));
    }
}
