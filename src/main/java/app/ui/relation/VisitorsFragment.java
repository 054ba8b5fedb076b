/*
 * Shows one of two visitor lists, picked by tabType, with pull-to-refresh, a load-more footer and
 * a state layout. The constructor builds a RelationshipViewModel scoped to this fragment through
 * the provider lambdas, plus a lazy adapter. initData requests the current page and shows loading,
 * and loadData picks one of two loaders by tabType. The view model's visitorList and
 * visitorMessage feed the two observers in initObserver. Those observers update rows, footer and
 * state layout, and use page to choose between replacing and extending the list.
 */
package app.ui.relation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.VisitorData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import java.util.ArrayList;

import adapter.VisitorsAdapter;
import coroutine.CoroutineLauncher;
import databinding.RelationListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import handler.ItemChildClickHandler;
import handler.LiveDataObserver;
import app.mine.shop.RefreshListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import paging.DefaultLoadMoreListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import com.drake.statelayout.Status;
import androidx.viewbinding.ViewBinding;

public final class VisitorsFragment extends HiltVisitorsBaseFragment {
    /**
     * Holds -1 until the pager sets it. It must be set before getAdapter is first called, because
     * the adapter reads it only once.
     * A fragment rebuilt by the system takes it back from the saved state in onCreate.
     */
    public int tabType = -1;
    public final ViewModelLazy viewModel;
    public final ArrayList<VisitorData> visitors = new ArrayList<>();
    /**
     * Uses the default lazy mode, so the adapter is built once, under a lock, on the first
     * getAdapter call.
     */
    public final Lazy adapterLazy;
    /**
     * Passed to the loaders. The observers compare it with 1 to decide whether a result replaces
     * the rows or extends them.
     */
    public int page = 1;

    public VisitorsFragment() {
        final VisitorsOwnerProvider ownerProducer = new VisitorsOwnerProvider(this);
        // The owner producer returns this fragment, so each of the two pager pages holds its own
        // view model.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VisitorsViewModelOwnerProvider(ownerProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new VisitorsStoreProvider(ownerLazy), new VisitorsExtrasProvider(ownerLazy), new VisitorsFactoryProvider(this, ownerLazy));
        final class AdapterProvider extends Lambda implements Function0 {
            AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new VisitorsAdapter(VisitorsFragment.this.tabType);
            }
        }
        this.adapterLazy = LazyKt.lazy(new AdapterProvider());
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (its pager after a rotation), the fragment takes back its tab.
        if (savedInstanceState != null) {
            // The default keeps the current value when the bundle has no tabType key.
            this.tabType = savedInstanceState.getInt("tabType", this.tabType);
        }
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a rebuilt fragment would keep -1, and loadData would send it to the second
        // loader.
        outState.putInt("tabType", this.tabType);
    }

    public final VisitorsAdapter getAdapter() {
        // Every caller shares the one adapter held by the lazy, so listeners and notifications
        // reach the list on screen.
        return (VisitorsAdapter) adapterLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        return RelationListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        RelationListBinding viewBind = (RelationListBinding) viewBinding;


        Intrinsics.checkNotNullParameter(viewBind, "<this>");
        viewBind.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // visitors becomes the adapter's data, so changing visitors and then notifying the adapter
        // updates the rows.
        getAdapter().setNewInstance(visitors);
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(new DefaultLoadMoreListener());
        viewBind.recyclerView.setAdapter(getAdapter());
        // Load-more starts off and the first result turns it on, so no later page is asked for
        // while page one is still loading.
        getAdapter().getLoadMoreModule().setEnableLoadMore(false);
        RefreshListener refreshListener = new RefreshListener(this, 1);
        viewBind.refreshLayout.setOnRefreshListener(refreshListener);
        getAdapter().setOnItemChildClickListener(new ItemChildClickHandler(this, 1));

    }

    @Override
    public final void initData() {
        // Starts the request, then shows loading until one of the observers switches the state
        // layout.
        loadData();
        StateLayout stateLayout = ((RelationListBinding) this.binding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }

    @Override
    public final void initObserver() {
        final class VisitorListObserver extends Lambda implements Function1 {
            VisitorListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // A null list is ignored, so only a real result changes the screen.
                ArrayList arrayList = (ArrayList) obj;

                if (arrayList != null) {
                    // Stops the pull-to-refresh spinner when this result answers a refresh.
                    if (((RelationListBinding) binding).refreshLayout.isRefreshing()) {
                        ((RelationListBinding) binding).refreshLayout.setRefreshing(false);
                    }

                    // Closes the footer's loading state when this result answers a load-more.
                    if (getAdapter().getLoadMoreModule().isLoading())
                        getAdapter().getLoadMoreModule().loadMoreComplete();

                    getAdapter().getLoadMoreModule().setEnableLoadMore(true);

                    // Page one clears the old rows first, so a refresh replaces them instead of
                    // appending below them.
                    if (page == 1) {
                        visitors.clear();
                        getAdapter().notifyDataSetChanged();
                    }
                    if (!arrayList.isEmpty()) {

                        visitors.addAll(arrayList);

                        if (page == 1) {
                            getAdapter().notifyDataSetChanged();
                        } else {

                            // Start is the index of the first new row: 15 rows plus 10 new makes
                            // 25, and 25 - 10 = 15.
                            int start = 0;
                            if (visitors.size() != 0) {
                                start = visitors.size() - arrayList.size();
                            }

                            getAdapter().notifyItemRangeInserted(start, arrayList.size());
                        }
                    }

                    // Any non-empty result marks the footer as ended and shows content. An empty
                    // result shows the empty view on any page.
                    if (arrayList.size() > 0) {
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
                        StateLayout stateLayout = ((RelationListBinding) binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showContent();
                    } else {
                        StateLayout stateLayout2 = ((RelationListBinding) binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                        stateLayout2.showEmpty(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        ((RelationshipViewModel) viewModel.getValue()).visitorList.observe(this, new LiveDataObserver(1, new VisitorListObserver()));

        final class VisitorMessageObserver extends Lambda implements Function1 {
            VisitorMessageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Any non-null message counts as a failure, and its text is not shown here.
                String str = (String) obj;
                if (str != null) {
                    if (((RelationListBinding) binding).refreshLayout.isRefreshing()) {
                        ((RelationListBinding) binding).refreshLayout.setRefreshing(false);
                    }

                    // A failed load-more shows the footer's failure state, and page is left
                    // unchanged.
                    if (getAdapter().getLoadMoreModule().isLoading()) {
                        getAdapter().getLoadMoreModule().loadMoreFail();
                    }

                    // Only a first load still showing loading becomes the error view. Rows already
                    // shown stay in place.
                    if (((RelationListBinding) binding).stateLayout.getStatus() == Status.LOADING) {
                        StateLayout stateLayout = ((RelationListBinding) binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showError(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        ((RelationshipViewModel) viewModel.getValue()).visitorMessage.observe(this, new LiveDataObserver(1, new VisitorMessageObserver()));
    }

    public final void loadData() {
        // tabType 0 uses the first loader. Any other value, including the unset -1, uses the
        // second.
        if (this.tabType == 0) {
            RelationshipViewModel relationshipViewModel = (RelationshipViewModel) viewModel.getValue();
            // page is read at call time, so it must be set before this runs. getClass only acts as
            // a null check.
            int currentPage = this.page;
            relationshipViewModel.getClass();
            CoroutineLauncher.launch(relationshipViewModel, new VisitorsPrimaryLoader(relationshipViewModel, currentPage, null));
        } else {
            RelationshipViewModel relationshipViewModel = (RelationshipViewModel) viewModel.getValue();
            int currentPage = this.page;
            relationshipViewModel.getClass();
            CoroutineLauncher.launch(relationshipViewModel, new VisitorsSecondaryLoader(relationshipViewModel, currentPage, null));
        }
    }


}
