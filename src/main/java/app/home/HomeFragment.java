/*
 * Home party page: it shows a banner carousel and a tab layout linked to a pager of room
 * categories, fed from HomeViewModel. loadData turns on the refresh spinner and launches
 * HomeDataFetcher. The recommendData observer turns the spinner off, rebuilds the banner from the
 * first list entry and the pager and tabs from the second entry, and replaces any earlier
 * TabLayoutMediator. Tab selection changes reach updateTabStyle through TabSelectionListener,
 * which is registered in setupListeners.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ui.click.BannerImageAdapter;
import app.ui.click.RoomCategoryPagerAdapter;
import account.verify.BannerClickListener;
import listeners.HomeTabConfigurator;
import listeners.RefreshListener;

import cn.tjldxq.star.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import coroutine.CoroutineLauncher;
import state.UiState;
import ui.binding.HomePartyPageBinding;
import dimens.DimensionUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeFragment extends HiltVbVmFragmentB {
   public static final int defaultIndex;
   public final ViewModelLazy homeViewModel;
   private TabLayoutMediator tabMediator;

   public HomeFragment() {
      // The lazies are chained here. FragmentOwnerProvider yields this fragment,
      // StoreOwnerProvider casts it to a store owner, and the NONE-mode Lazy caches that owner
      // without synchronising, so it is meant for one thread. The store, extras and factory
      // getters all read that same Lazy, and the view model itself is only created on the first
      // getValue.
      FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
      ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner), new ViewModelFactoryGetter(this, owner));
      this.homeViewModel = viewModelLazy;
   }

   @Override
   public final ViewBinding createViewBinding() {
      return HomePartyPageBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public final void loadData() {
      HomePartyPageBinding pageBinding = (HomePartyPageBinding) this.binding;
      // The spinner turned on here is turned off by the recommendData observer when a new list
      // arrives.
      pageBinding.refreshLayout.setRefreshing(true);
      HomeViewModel viewModel = (HomeViewModel) this.homeViewModel.getValue();
      // HomeDataFetcher receives the view model and a null continuation, and
      // CoroutineLauncher.launch runs it against that view model.
      CoroutineLauncher.launch(viewModel, new HomeDataFetcher(viewModel, null));
   }

   @Override
   public final void setupListeners(ViewBinding viewBinding) {
      HomePartyPageBinding pageBinding = (HomePartyPageBinding) viewBinding;
      TabSelectionListener tabListener = new TabSelectionListener(this);
      // The listener restyles tabs as they become selected or unselected.
      pageBinding.tabLayout.addOnTabSelectedListener(tabListener);
      RefreshListener refreshListener = new RefreshListener(this, 1);
      pageBinding.refreshLayout.setOnRefreshListener(refreshListener);
   }

   @Override
   public final void observeData() {
      final class ResultObserver extends Lambda implements Function1 {
         ResultObserver() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            if (value != null) {
               UiState state = (UiState) value;
               int index = HomeFragment.defaultIndex;
            }

            return Unit.INSTANCE;
         }
      }

      // uiState is observed with this fragment as lifecycle owner, so updates stop once the
      // fragment is destroyed.
      ResultObserver resultObserver = new ResultObserver();
      ((HomeViewModel) this.homeViewModel.getValue()).uiState.observe(this, new SwitchObserver(0, resultObserver));
      final class BannerListObserver extends Lambda implements Function1 {
         BannerListObserver() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            if (value != null) {
               List entities = (List) value;
               int index = HomeFragment.defaultIndex;
               HomeFragment fragment = HomeFragment.this;
               // Any non-null update ends a refresh in progress, even when the list is empty.
               boolean refreshing = ((HomePartyPageBinding) fragment.binding).refreshLayout.isRefreshing();
               if (refreshing) {
                  HomePartyPageBinding refreshBinding = (HomePartyPageBinding) fragment.binding;
                  refreshBinding.refreshLayout.setRefreshing(false);
               }

               // The first entry carries the banners, the second the room category tabs
               if (!((Collection) entities).isEmpty()) {
                  ArrayList banners = new ArrayList();
                  QuickMultipleEntity bannerEntity = (QuickMultipleEntity) CollectionsKt.first(entities);
                  Collection<BannerBean> bannerList = bannerEntity.getBannerList();
                  boolean hasBanners;
                  // A null or empty banner list leaves banners empty, and the adapter is still
                  // set, with no pages.
                  if (bannerList != null && !bannerList.isEmpty()) {
                     hasBanners = true;
                  } else {
                     hasBanners = false;
                  }

                  if (hasBanners) {
                     banners.addAll((Collection) bannerEntity.getBannerList());
                  }

                  BannerImageAdapter bannerAdapter = new BannerImageAdapter(banners);
                  HomePartyPageBinding bannerBinding = (HomePartyPageBinding) fragment.binding;
                  Banner banner = bannerBinding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(fragment);
                  Context context = fragment.requireContext();
                  CircleIndicator indicator = new CircleIndicator(context);
                  // The indicator dots are 7dp by 7dp and the banner corners are 16dp, each
                  // converted to pixels by DimensionUtils.dpToPx. Clicks go to
                  // BannerClickListener.
                  banner.setIndicator(indicator).setIndicatorGravity(1).setIndicatorSelectedColorRes(R.color.base_colorAccent_2).setIndicatorWidth(DimensionUtils.dpToPx(7.0F), DimensionUtils.dpToPx(7.0F)).setBannerRound(DimensionUtils.dpToPx(16.0F)).setIndicatorNormalColorRes(R.color.color_50_4E4B4B).setOnBannerListener(new BannerClickListener(fragment));
                  // The list needs at least two entries here. get(1) supplies the tabs, and a
                  // one-entry list throws at this point, after the banner has already been set up.
                  QuickMultipleEntity tabEntity = (QuickMultipleEntity) entities.get(1);
                  HomePartyPageBinding pagerBinding = (HomePartyPageBinding) fragment.binding;
                  FragmentActivity activity = fragment.requireActivity();
                  List<RoomCategoryBeanItem> tabList = tabEntity.getTabList();
                  RoomCategoryPagerAdapter pagerAdapter = new RoomCategoryPagerAdapter(activity, tabList);
                  pagerBinding.viewPager.setAdapter(pagerAdapter);
                  HomePartyPageBinding tabBinding = (HomePartyPageBinding) fragment.binding;
                  HomePartyPageBinding viewPagerBinding = (HomePartyPageBinding) fragment.binding;
                  // Detaching the earlier mediator before attaching a new one means only the
                  // latest pager adapter drives the tab layout, however many updates arrive.
                  if (fragment.tabMediator != null) {
                     fragment.tabMediator.detach();
                  }
                  // HomeTabConfigurator, built from the tab entry, is the mediator's tab
                  // configuration strategy.
                  TabLayoutMediator mediator = new TabLayoutMediator(tabBinding.tabLayout, viewPagerBinding.viewPager, new HomeTabConfigurator(tabEntity));
                  mediator.attach();
                  fragment.tabMediator = mediator;
               }
            }

            return Unit.INSTANCE;
         }
      }

      BannerListObserver bannerListObserver = new BannerListObserver();
      ((HomeViewModel) this.homeViewModel.getValue()).recommendData.observe(this, new SwitchObserver(0, bannerListObserver));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
   }

   static {
      // Fixed at 0 for the life of the class.
      defaultIndex = 0;
   }

   // Enlarges and darkens the selected tab's text and shows its image; the reverse for unselected tabs
   public static final void updateTabStyle(HomeFragment fragment, TabLayout.Tab tab, boolean selected) {
      // A tab without a custom view has neither image nor text view, so nothing changes for it.
      // Selected text becomes 16sp in common_333333; unselected text becomes 14sp in
      // color_FFA9ABA8.
      View customView = tab.getCustomView();
      TextView textView = null;
      ImageView imageView;
      if (customView != null) {
         imageView = (ImageView) customView.findViewById(R.id.tab_img_text);
      } else {
         imageView = null;
      }

      View tabView = tab.getCustomView();
      if (tabView != null) {
         textView = (TextView) tabView.findViewById(R.id.tabtext);
      }

      Resources resources;
      int colorRes;
      if (selected) {
         if (imageView != null) {
            imageView.setVisibility(0);
         }

         if (textView != null) {
            textView.setTextSize(16.0F);
         }

         // Without a text view nothing is left to colour, so the method stops after the image
         // step.
         if (textView == null) {
            return;
         }

         resources = fragment.getResources();
         colorRes = R.color.common_333333;
      } else {
         if (imageView != null) {
            imageView.setVisibility(8);
         }

         if (textView != null) {
            textView.setTextSize(14.0F);
         }

         if (textView == null) {
            return;
         }

         resources = fragment.getResources();
         colorRes = R.color.color_FFA9ABA8;
      }

      textView.setTextColor(resources.getColor(colorRes));
   }
}
