/*
 * Shows the user's bills as a paged list with swipe-to-refresh, load-more, and loading, empty and
 * error states. createBinding inflates and checks the layout, setupViews sets up the status bar,
 * toolbar, list and listeners, and loadData shows the loading state and calls fetchBills.
 * fetchBills runs QueryBillCoroutine on the lazily built WalletViewModel with the current page and
 * a FetchBillsCallback. The callback edits the `bills` list the adapter was given and then
 * notifies the adapter. Every failure goes through handleFetchFailure.
 */
package com.star.cosmo.wallet.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Bill;
import com.star.cosmo.wallet.bean.BillsData;

import binding.BillBinding;

import app.room.click.DismissClickListener;

import coroutine.CoroutineLauncher;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import app.room.rank.ActionDispatcher;
import app.room.rank.RefreshDispatcher;

import app.binding.StateLayoutBinding;

import wallet.BillAdapter;
import app.wallet.QueryBillCoroutine;
import wallet.WalletBaseActivity;

@Route(path = "/module_wallet/BillActivity")
public final class BillActivity extends WalletBaseActivity {
    public static final int INITIAL_OFFSET = 0;
    public final BillAdapter billAdapter;
    public final ArrayList<Bill> bills;
    /**
     * Page number sent with each query, starting at 1. The callback treats 1 as a fresh load that
     * replaces the list and any other value as a page to append. Nothing shown here changes it.
     */
    public int page;
    /**
     * Resolved on the first getValue in fetchBills.
     */
    public final ViewModelLazy viewModel$delegate;

    public BillActivity() {
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        // The three providers get the store, factory and creation extras from this activity when
        // the view model is first needed.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new ViewModelStoreProvider(this), defaultFactoryProvider, new CreationExtrasProvider(this));
        this.page = 1;
        this.bills = new ArrayList<>();
        this.billAdapter = new BillAdapter();
    }

    /**
     * An inner class, so results go to the enclosing activity through BillActivity.this.
     */
    class FetchBillsCallback extends LiveRequestCallback<BillsData> {
        FetchBillsCallback(BillActivity activity) {
            super(activity);
        }

        @Override
        public final void onSuccessful(BaseResponse<BillsData> response) {
            BillActivity activity = BillActivity.this;
            // A response counts as success only if the code is 200 and the data is non-null.
            // Anything else takes the failure path at the end.
            if (response.getCode() == 200 && response.getData() != null) {
                Object data = response.getData();
                List bills = ((BillsData) data).getBills();
                // A null list counts as empty, so page 1 shows the empty state instead of failing
                // on size().
                if (bills == null) {
                    bills = EmptyList.INSTANCE;
                }
                LogUtils.d("fetch bills success");
                // Stops the pull-to-refresh spinner once any response arrives, so it never stays
                // spinning.
                if (((BillBinding) activity.getBinding()).commonPage.refreshLayout.isRefreshing()) {
                    ((BillBinding) activity.getBinding()).commonPage.refreshLayout.setRefreshing(false);
                }
                BillAdapter billAdapter = activity.billAdapter;
                // Ends the load-more footer's loading state before the new rows are applied.
                if (billAdapter.getLoadMoreModule().isLoading()) {
                    billAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // On page 1, at least one bill shows the content and none shows the empty state.
                // For example, 15 bills show the content, but load-more stays off as setupViews
                // left it.
                if (activity.page == 1) {
                    if (bills.size() > 0) {
                        // A full page means more bills may follow.
                        if (bills.size() >= 20) {
                            billAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        StateLayout stateLayout = ((BillBinding) activity.getBinding()).commonPage.stateLayout;
                        stateLayout.showContent(null);
                    } else {
                        StateLayout stateLayout2 = ((BillBinding) activity.getBinding()).commonPage.stateLayout;
                        stateLayout2.showEmpty(null);
                    }
                    // Clears the list before the addAll below, so a refresh replaces the rows
                    // instead of duplicating them.
                    activity.bills.clear();
                } else if (bills.size() < 20) {
                    billAdapter.getLoadMoreModule().loadMoreEnd(false);
                    // An empty last page (the bills were a multiple of 20) has no row to mark.
                    if (!bills.isEmpty()) {
                        ((Bill) kotlin.collections.CollectionsKt.last(bills)).setEnd(true);
                    }
                }
                // An empty page changes no rows and sends no notify.
                if (!bills.isEmpty()) {
                    activity.bills.addAll(bills);
                    if (activity.page == 1) {
                        // Page 1 was cleared, so the whole data set changed.
                        billAdapter.notifyDataSetChanged();
                    } else {
                        // Inserts start where the old rows ended. For example, 20 old and 7 new
                        // rows give a size of 27, so the insert starts at 27 - 7 = 20 with a count
                        // of 7.
                        billAdapter.notifyItemRangeInserted(activity.bills.size() - bills.size(), bills.size());
                    }
                }
                return;
            }
            response.getMsg();
            // A non-200 code or missing data is handled the same as a thrown error.
            BillActivity.handleFetchFailure(activity);
        }

        @Override
        public final void onFailure(Throwable throwable) {
            // Called when the request throws instead of returning a response.
            BillActivity.handleFetchFailure(BillActivity.this);
        }
    }

    /**
     * Reads `page` when called, so the value in effect at that moment is what gets sent.
     */
    public final void fetchBills() {
        WalletViewModel viewModel = (WalletViewModel) this.viewModel$delegate.getValue();
        int page = this.page;
        FetchBillsCallback callback = new FetchBillsCallback(this);
        CoroutineLauncher.launch(viewModel, new QueryBillCoroutine(viewModel, page, callback, null));
    }

    /**
     * Turns off the refresh spinner and marks any load-more as failed. The error state replaces
     * the screen only while the layout still shows LOADING, so a failed refresh or load-more keeps
     * rows already on screen.
     */
    public static final void handleFetchFailure(BillActivity activity) {
        LogUtils.d("fetch bills failure");
        if (((BillBinding) activity.getBinding()).commonPage.refreshLayout.isRefreshing()) {
            ((BillBinding) activity.getBinding()).commonPage.refreshLayout.setRefreshing(false);
        }
        BillAdapter billAdapter = activity.billAdapter;
        if (billAdapter.getLoadMoreModule().isLoading()) {
            billAdapter.getLoadMoreModule().loadMoreFail();
        }
        if (((BillBinding) activity.getBinding()).commonPage.stateLayout.getStatus() == Status.LOADING) {
            StateLayout stateLayout = ((BillBinding) activity.getBinding()).commonPage.stateLayout;
            stateLayout.showError(null);
        }
    }

    // Inflates the layout and binds each required view by id, failing on a missing one.
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.wallet_activity_bill, null, false);
        // missingId names the root-level view that failed to bind, starting with commonPage.
        int missingId = R.id.commonPage;
        View commonPage = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.commonPage);
        // Leaving this labeled block reports a missing toolbar. A missing child of commonPage
        // throws inside it instead.
        missingRootView: {
            if (commonPage != null) {
                // Before each lookup, missingChildId is set to the child about to be looked up, so
                // the first null leaves the right id. For example, a missing stateLayout leaves it
                // at R.id.stateLayout for the exception.
                int missingChildId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(commonPage, R.id.recyclerView);
                if (recyclerView != null) {
                    missingChildId = R.id.stateLayout;
                    StateLayout stateLayout = (StateLayout) androidx.viewbinding.ViewBindings.findChildViewById(commonPage, R.id.stateLayout);
                    if (stateLayout != null) {
                        missingChildId = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(commonPage, R.id.swipeRefreshLayout);
                        if (swipeRefreshLayout != null) {
                            StateLayoutBinding commonPageBinding = new StateLayoutBinding((FrameLayout) commonPage, recyclerView, stateLayout, swipeRefreshLayout);
                            // The toolbar is looked up only after all three children of commonPage
                            // were found.
                            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
                            if (toolbar != null) {
                                return new BillBinding((LinearLayoutCompat) root, commonPageBinding, toolbar);
                            }
                            missingId = R.id.toolbar;
                            break missingRootView;
                        }
                    }
                }
                String resourceName = commonPage.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        BillBinding billBinding = (BillBinding) viewBinding;
        // Sets a white status bar with dark icons and fits content to the system windows.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((BillBinding) getBinding()).toolbar;
        // The toolbar becomes the action bar, and the bar's up and home display is turned on when
        // one exists.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new DismissClickListener(this, 3));
        StateLayoutBinding stateLayoutBinding = billBinding.commonPage;
        stateLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BillAdapter billAdapter = this.billAdapter;
        // Hands the shared `bills` list to the adapter, so the callback's edits to it show up once
        // the adapter is notified.
        billAdapter.setNewInstance(this.bills);
        billAdapter.getLoadMoreModule().setOnLoadMoreListener(new ActionDispatcher(this, 1));
        stateLayoutBinding.recyclerView.setAdapter(billAdapter);
        // Load-more stays off until a first page returns 20 or more bills.
        billAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Registers the swipe-to-refresh listener.
        stateLayoutBinding.refreshLayout.setOnRefreshListener(new RefreshDispatcher(this, 1));
    }

    /**
     * Shows LOADING before fetching, because handleFetchFailure shows the error screen only from
     * that state.
     */
    @Override
    public final void loadData() {
        StateLayout stateLayout = ((BillBinding) getBinding()).commonPage.stateLayout;
        stateLayout.showLoading(null);
        fetchBills();
    }

    @Override
    public final void onStartLoading() {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
