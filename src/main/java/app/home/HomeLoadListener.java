package app.home;

import com.star.cosmo.home.ui.HomeViewModel;

import coroutine.ViewModelLauncher;

final public class HomeLoadListener implements n6.f_2 {
    public final HomeFragment3 fragment;

    public HomeLoadListener(HomeFragment3 homeFragment3) {
        this.fragment = homeFragment3;
    }

    /**
     * Each call launches a new HomeLoadMoreTask on the fragment's current HomeViewModel.
     */
    @Override
    public final void b() {
        int marker = HomeFragment3.classInitMarker;
        HomeFragment3 this$0 = this.fragment;
        pm.j_2.f(this$0, "this$0");
        HomeViewModel model = this$0.getHomeViewModel();
        ViewModelLauncher.launch(model, new HomeLoadMoreTask(model, null));
    }
}
