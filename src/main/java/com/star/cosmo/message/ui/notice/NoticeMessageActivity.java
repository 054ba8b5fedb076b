/*
 * Shows the paged notice list in an activity with a toolbar, pull-to-refresh and load-more. A
 * NoticeMessageViewModel is built lazily from the activity's own store, factory and extras.
 * loadData shows the loading view and launches a fetch for the current page. Results come back as
 * a pair on noticeData, or as a message on errorData, and both are handled in observeData. The
 * page field decides whether results replace or extend the adapter's data, and it is stepped back
 * when a later page fails.
 */
package com.star.cosmo.message.ui.notice;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.notice.BaseMessageActivity;
import app.notice.FetchNoticeListCoroutine;
import app.notice.ItemClickListener;
import app.notice.NoticeLoadMoreListener;
import app.notice.NoticeObserverWrapper;
import app.notice.NoticeRefreshListener;

import binding.NoticeMessageBinding;

import business.adapter.ToolbarNavigationListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.gyf.immersionbar.ImmersionBar;

import adapter.NoticeAdapter;

import coroutine.CoroutineLauncher;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the activity under this route path so the router can open it by path.
 */
@Route(
        path = "/module_message/NoticeMessageActivity"
)
public final class NoticeMessageActivity extends BaseMessageActivity {
    public static final int DEFAULT_STATE = 0;
   public NoticeAdapter noticeAdapter;
   /**
    * Resolved on first getValue through getViewModel; later calls reuse the instance held in the
    * activity's ViewModel store.
    */
   public final ViewModelLazy viewModel;

   /**
    * The page to fetch next, starting at 1; on page 1 results replace the list. The error observer
    * decrements it after a later page fails.
    */
   public int page;

   public NoticeMessageActivity() {
      viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoticeMessageViewModel.class),
               new ViewModelStoreProvider(this),
              new ViewModelFactoryProvider(this),
              new CreationExtrasProvider(this)
      );
      this.page = 1;
   }

   public final NoticeMessageViewModel getViewModel() {
      return (NoticeMessageViewModel)this.viewModel.getValue();
   }

   @Override
   public final void observeData() {
      // 显示通知list
      LiveData noticeData = this.getViewModel().noticeData;
      noticeData.observe(this, new NoticeObserverWrapper(new Function1() {
         @Override
         public Object invoke(Object o) {
            if (o != null) {
               Pair pair = (Pair) o;
               // A first-page result clears the adapter before the new items are added, so they
               // replace the list; later pages append. The Boolean first element chooses whether
               // load-more is ended (true) or marked complete for this load (false).
               if (page == 1) {
                   noticeAdapter.getData().clear();
                   noticeAdapter.notifyDataSetChanged();
               }

               if ((Boolean) pair.getFirst()) {
                  noticeAdapter.getLoadMoreModule().loadMoreEnd(false);
               } else {
                  noticeAdapter.getLoadMoreModule().loadMoreComplete();
               }

               // The second element of the pair is cast to a Collection and appended after the
               // load-more state is set.
               noticeAdapter.addData((Collection) pair.getSecond());
               if (((NoticeMessageBinding) getBinding()).swipeRefreshLayout.isRefreshing()) {
                  ((NoticeMessageBinding) getBinding()).swipeRefreshLayout.setRefreshing(false);
               }

               if (((NoticeMessageBinding) getBinding()).stateLayout.getStatus() == Status.LOADING) {
                  StateLayout stateLayout = ((NoticeMessageBinding) getBinding()).stateLayout;
                  stateLayout.showContent();
               }

               // Once the data is in, the first page chooses content or the empty view from the
               // adapter's size. For example, zero notices on page 1 shows the empty view.
               if (page == 1) {
                  int size = noticeAdapter.getData().size();
                  StateLayout stateLayout = ((NoticeMessageBinding) getBinding()).stateLayout;
                  if (size > 0) {
                     stateLayout.showContent();
                  } else {
                     stateLayout.showEmpty();
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }));
      LiveData errorData = this.getViewModel().errorData;
      errorData.observe(this, new NoticeObserverWrapper(new Function1() {
         @Override
         public Object invoke(Object o) {
            if (o != null) {
               String it = (String) o;
               // A first-page error shows the error view. A later-page error steps page back so
               // the same page can be requested again, and it marks load-more as failed; for
               // example, a failed page 3 leaves page at 2.
               if (page == 1) {
                  ((NoticeMessageBinding) getBinding()).stateLayout.showError(it);
               } else {
                  page--;
                  noticeAdapter.getLoadMoreModule().loadMoreFail();
                  // A lingering loading view is switched to content so the existing list stays
                  // visible.
                  if (((NoticeMessageBinding) getBinding()).stateLayout.getStatus() == Status.LOADING) {
                     ((NoticeMessageBinding) getBinding()).stateLayout.showContent();
                  }
               }

               if (((NoticeMessageBinding) getBinding()).swipeRefreshLayout.isRefreshing()) {
                  ((NoticeMessageBinding) getBinding()).swipeRefreshLayout.setRefreshing(false);
               }
            }

            return Unit.INSTANCE;
         }
      }));
   }

   @Override
   public final void loadData() {
      StateLayout stateLayout = ((NoticeMessageBinding) getBinding()).stateLayout;
      stateLayout.showLoading();
      NoticeMessageViewModel model = getViewModel();
      // Copying the page into a local means the coroutine uses the value current at launch, even
      // if the field changes later.
      int page = this.page;
      // Each launch builds a new FetchNoticeListCoroutine for that page and starts it with the
      // given continuation on the view model.
      CoroutineLauncher.launch(model, (scope, completion) -> new FetchNoticeListCoroutine(model, page).invoke(completion));
   }

   @Override
   public final ViewBinding createBinding() {
      return NoticeMessageBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initView(ViewBinding viewBinding) {
       NoticeMessageBinding noticeBinding = (NoticeMessageBinding) viewBinding;
       // Sets a white status bar with dark icons and fits content below it; init applies these
       // settings.
       ImmersionBar immersionBar = ImmersionBar.with(this);
       immersionBar.statusBarColor(cn.tjldxq.star.R.color.common_white);
       immersionBar.statusBarDarkFont(true);
       immersionBar.fitsSystemWindows(true);
       immersionBar.init();
       // The binding's toolbar becomes the action bar, shows an up arrow when an action bar
       // exists, and handles navigation clicks through ToolbarNavigationListener.
       Toolbar toolbar = ((NoticeMessageBinding) getBinding()).toolbar;
      this.setSupportActionBar(toolbar);
      ActionBar supportActionBar = getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(true);
      }

      toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this, 1));
      noticeBinding.titleView.setText("公告");
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      RecyclerView recyclerView = noticeBinding.recyclerView;
      recyclerView.setLayoutManager(layoutManager);
      // The adapter keeps its own data list, which the observers clear and extend. The refresh,
      // load-more and item-child listeners are all built with this activity.
      recyclerView.setAdapter(this.noticeAdapter = new NoticeAdapter());
      SwipeRefreshLayout swipeRefreshLayout = noticeBinding.swipeRefreshLayout;
      swipeRefreshLayout.setEnabled(true);
      swipeRefreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
      noticeAdapter.getLoadMoreModule().setOnLoadMoreListener(new NoticeLoadMoreListener(this));
      noticeAdapter.setOnItemChildClickListener(new ItemClickListener(this));
   }
}
