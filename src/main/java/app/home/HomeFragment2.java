/*
 * Builds the home party page. A lazily made HomeViewModel supplies user data and a home data list.
 * The home data observer stops the refresh spinner, fills the banner from one list entry, and
 * builds the category pager and its tabs from the second entry. Tab selection restyles the tabs
 * through HomeTabListener. A pull to refresh shows the spinner and launches the view model's
 * reload through CoroutineLauncher.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.c1_2;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.click.BannerImageAdapter;
import app.ui.click.RoomCategoryPagerAdapter;
import cm.p_2;
import cn.tjldxq.star.R;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import coroutine.CoroutineLauncher;
import listeners.HomeClickListener;
import listeners.RefreshListener;
import om.l_2;
import pm.j_2;
import pm.k_2;
import ui.binding.HomePartyPageBinding;
import util.DimensionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeFragment2 extends HiltVbVmFragmentC {

    public final c1_2 homeViewModel;

    public HomeFragment2() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // owner$delegate is passed to the store, extras and factory providers, so all three
        // resolve the one owner: this fragment, returned by FragmentProvider through
        // ViewModelStoreOwnerProvider.
        cm.d_2 owner$delegate = cm.e_2.b(cm.f_2.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // The view model is not created here. homeViewModel.getValue(), first called in
        // observeData or refreshData, builds it from the store, extras and factory the providers
        // return.
        this.homeViewModel = d1_2.b(this, pm.y_2.a(HomeViewModel.class), new ViewModelStoreProvider(owner$delegate), new CreationExtrasProvider(owner$delegate), new ViewModelFactoryProvider(this, owner$delegate));
    }

    @Override
    public final void setupListeners(g2.a_2 binding) {
        HomePartyPageBinding startLive = (HomePartyPageBinding) binding;
        j_2.f(startLive, "<this>");
        // From here on, selecting or unselecting a tab restyles it through updateTabStyle.
        startLive.tabLayout.a(new HomeTabListener(this));
        startLive.refreshLayout.setOnRefreshListener(new RefreshListener(this, 1));
    }

    public static final void updateTabStyle(HomeFragment2 fragment, com.google.android.material.tabs.TabLayout.g_2 tab, boolean z) {
        fragment.getClass();
        // If tab.e is null, or lacks either child view, that part of the styling is skipped and
        // nothing throws.
        View view = tab.e;
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id_2.tab_img_text) : null;
        View view2 = tab.e;
        TextView tabText = view2 != null ? (TextView) view2.findViewById(R.id_2.tabtext) : null;
        // A selected tab shows its image and uses 16 sp text in common_333333. An unselected tab
        // hides the image with GONE, so it takes no space, and uses 14 sp text in color_FFA9ABA8.
        if (z) {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (tabText != null) {
                tabText.setTextSize(16.0F);
            }
            if (tabText != null) {
                tabText.setTextColor(fragment.getResources().getColor(R.color.common_333333));
                return;
            }
            return;
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        if (tabText != null) {
            tabText.setTextSize(14.0F);
        }
        if (tabText != null) {
            tabText.setTextColor(fragment.getResources().getColor(R.color.color_FFA9ABA8));
        }
    }

    @Override
    public final g2.a_2 createBinding() {
        return HomePartyPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeData() {

        final class UserObserver extends k_2 implements l_2 {

            final HomeFragment2 fragment;

            public UserObserver() {
                super(1);
                this.fragment = HomeFragment2.this;
            }

            @Override
            public final Object invoke(Object obj) {
                // Reads nothing from the user value and always returns p_2.a.
                if (obj != null) {
                    fragment.getClass();
                }
                return p_2.a;
            }
        }
        UserObserver userObserver = new UserObserver();
        final class HomeDataObserver extends k_2 implements l_2 {

            final HomeFragment2 fragment;

            public HomeDataObserver() {
                super(1);
                this.fragment = HomeFragment2.this;
            }

            @Override
            public final Object invoke(Object obj) {
                List<QuickMultipleEntity> datas = (List<QuickMultipleEntity>) obj;
                if (datas != null) {
                    final HomeFragment2 fragment = this.fragment;
                    g2.a_2 binding = fragment.binding;
                    j_2.c(binding);
                    // When refreshLayout.d is set, the refresh spinner is switched off, so a pull
                    // to refresh ends once new data arrives.
                    boolean z = ((HomePartyPageBinding) binding).refreshLayout.d;
                    HomeFragment2 vbVmFragmentC = fragment;
                    if (z) {
                        g2.a_2 binding2 = vbVmFragmentC.binding;
                        j_2.c(binding2);
                        ((HomePartyPageBinding) binding2).refreshLayout.setRefreshing(false);
                    }
                    List<BannerBean> newList = new ArrayList<>();
                    // z is reused here as a flag that the banner list is null or empty.
                    QuickMultipleEntity bannerData = (QuickMultipleEntity) dm.m_2.t(datas);
                    Collection<BannerBean> bannerList = bannerData.getBannerList();
                    // Banners are copied only from a non-null, non-empty list. A null or empty
                    // list leaves newList empty and gives the banner an empty adapter.
                    if (bannerList != null && !bannerList.isEmpty()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (!z) {
                        newList.addAll(bannerData.getBannerList());
                    }
                    // A new adapter is made on every emission of homeData, so the banner is
                    // rebuilt each time rather than updated in place.
                    final BannerImageAdapter bannerAdapter = new BannerImageAdapter(newList);
                    g2.a_2 binding3 = vbVmFragmentC.binding;
                    j_2.c(binding3);
                    HomePartyPageBinding bannerBinding = (HomePartyPageBinding) binding3;
                    // The banner observes this fragment's lifecycle, and clicks go to
                    // HomeClickListener.
                    Banner id = bannerBinding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(vbVmFragmentC);
                    Context requireContext = vbVmFragmentC.requireContext();
                    // The indicator is 7 dp wide in both states and the banner corners are rounded
                    // by 16 dp, each converted to pixels through DimensionUtils.
                    id.setIndicator(new CircleIndicator(requireContext)).setIndicatorGravity(1).setIndicatorSelectedColorRes(R.color.base_colorAccent_2).setIndicatorWidth(DimensionUtils.dpToPx(vbVmFragmentC, 7.0f), DimensionUtils.dpToPx(vbVmFragmentC, 7.0f)).setBannerRound(DimensionUtils.dpToPx(vbVmFragmentC, 16.0f)).setIndicatorNormalColorRes(R.color.color_50_4E4B4B).setOnBannerListener(new HomeClickListener(vbVmFragmentC));

                    // Reads the second entry of the list, so any emitted list with fewer than two
                    // entries throws IndexOutOfBoundsException here.
                    QuickMultipleEntity categoryData = datas.get(1);
                    g2.a_2 binding4 = vbVmFragmentC.binding;
                    j_2.c(binding4);
                    HomePartyPageBinding pagerBinding = (HomePartyPageBinding) binding4;
                    androidx.fragment.app.w_2 requireActivity = vbVmFragmentC.requireActivity();
                    j_2.e(requireActivity, "requireActivity()");
                    List<RoomCategoryBeanItem> tabList = categoryData.getTabList();
                    // The pager adapter is tied to the activity and the category tab list, and is
                    // replaced on each emission just like the banner adapter.
                    final RoomCategoryPagerAdapter pagerAdapter = new RoomCategoryPagerAdapter(requireActivity, tabList);
                    pagerBinding.viewPager.setAdapter(pagerAdapter);

                    g2.a_2 binding5 = vbVmFragmentC.binding;
                    j_2.c(binding5);
                    HomePartyPageBinding tabBinding = (HomePartyPageBinding) binding5;
                    g2.a_2 binding6 = vbVmFragmentC.binding;
                    j_2.c(binding6);
                    HomePartyPageBinding pagerBinding2 = (HomePartyPageBinding) binding6;
                    HomeClickListener homeClickListener = new HomeClickListener(categoryData);
                    TabLayout tabLayout = tabBinding.tabLayout;
                    ViewPager2 viewPager2 = pagerBinding2.viewPager;
                    // The tab layout, the pager and a HomeClickListener over categoryData are
                    // passed together to d_2, and a() is called on the result, once per emission.
                    new com.google.android.material.tabs.d_2(tabLayout, viewPager2, homeClickListener).a();
                }
                return p_2.a;
            }
        }
        // Both observers are registered with this fragment as the lifecycle owner.
        HomeDataObserver homeDataObserver = new HomeDataObserver();
        ((HomeViewModel) this.homeViewModel.getValue()).userData.e(this, new LambdaObserver(userObserver));
        ((HomeViewModel) this.homeViewModel.getValue()).homeData.e(this, new LambdaObserver(homeDataObserver));
    }

    @Override
    public final void refreshData() {
        g2.a_2 binding = this.binding;
        j_2.c(binding);
        ((HomePartyPageBinding) binding).refreshLayout.setRefreshing(true);
        HomeViewModel vm = (HomeViewModel) homeViewModel.getValue();
        vm.getClass();
        CoroutineLauncher.launch(vm, new RoomMessageFragment(vm, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
