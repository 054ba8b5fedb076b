/*
 * Shows a paged list of fans with pull-to-refresh, a load-more footer and a state layout. The
 * constructor sets up a RelationshipViewModel scoped to this fragment through the provider
 * lambdas, and all of them share one owner lazy. initData asks for the current page and shows
 * loading. The refresh and load-more listeners change page and then call loadData. The view
 * model's fansList and fansMessage feed the two observers in initObserver, which update rows,
 * footer and state layout and use the shared page field to decide whether a result replaces the
 * list or extends it.
 */
package app.ui.relation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import click.FansItemClickHandler;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.CustomLoadMoreView;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import java.util.ArrayList;

import adapter.FansAdapter;
import coroutine.CoroutineLauncher;
import databinding.RelationListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import com.drake.statelayout.Status;
import androidx.viewbinding.ViewBinding;

public final class FansFragment2 extends HiltFriendsBaseFragment {
    /**
     * Created on the first getValue call. The store, extras and factory all come from the one
     * owner resolved through the shared lazy.
     */
    public final ViewModelLazy viewModel;
    public final ArrayList<FansData> fansList = new ArrayList<>();
    public final FansAdapter adapter = new FansAdapter();
    /**
     * Page to request next. Pull-to-refresh sets it to 1, load-more adds one, and a failed
     * load-more takes one back.
     */
    public int page = 1;

    public FansFragment2() {
        // The owner producer returns this fragment, so the view model is scoped to the fragment
        // rather than to its activity.
        final FansOwnerProvider ownerProducer = new FansOwnerProvider(this);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FansViewModelOwnerProvider(ownerProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new FansStoreProvider(ownerLazy), new FansExtrasProvider(ownerLazy), new FansFactoryProvider(this, ownerLazy));

    }

    @Override
    public final ViewBinding createBinding() {
        return RelationListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        RelationListBinding listBinding = (RelationListBinding) viewBinding;
        Intrinsics.checkNotNullParameter(listBinding, "<this>");

        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        RecyclerView rcvList = listBinding.recyclerView;
        rcvList.setLayoutManager(manager);

        // fansList becomes the adapter's data, so rows appear by adding to fansList and then
        // notifying the adapter.
        adapter.setNewInstance(fansList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new FansLoadMoreListener(this));
        rcvList.setAdapter(adapter);
        // Load-more stays off until the first result arrives, so the footer cannot ask for page
        // two while page one is still loading.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        // getClass only forces a null check. The custom footer view is then set directly on the
        // module's field.
        loadMoreModule.getClass();
        loadMoreModule.loadMoreView = customLoadMoreView;
        FansRefreshListener refreshListener = new FansRefreshListener(this);
        listBinding.refreshLayout.setOnRefreshListener(refreshListener);
        adapter.setOnItemChildClickListener(new FansItemClickHandler(this));
    }

    @Override
    public final void initData() {
        loadData();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((RelationListBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }

    @Override
    public final void initObserver() {
        final class FansListObserver extends Lambda implements Function1 {
            FansListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ArrayList list = (ArrayList) obj;
                if (list != null) {
                    ViewBinding viewBinding = binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // Stops the pull-to-refresh spinner when this result answers a refresh.
                    if (((RelationListBinding) viewBinding).refreshLayout.isRefreshing()) {
                        ViewBinding viewBinding2 = binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((RelationListBinding) viewBinding2).refreshLayout.setRefreshing(false);
                    }
                    // Closes the footer's loading state when this result answers a load-more.
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Turned on for every result, so load-more only becomes possible once page one
                    // has arrived.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page one replaces the whole list. The state layout shows content or empty
                    // first, then all old rows are cleared before the new ones are added below.
                    if (page == 1) {
                        if (list.size() > 0) {
                            ViewBinding viewBinding3 = binding;
                            Intrinsics.checkNotNull(viewBinding3);
                            StateLayout stateLayout = ((RelationListBinding) viewBinding3).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showContent();

                        } else {
                            ViewBinding viewBinding4 = binding;
                            Intrinsics.checkNotNull(viewBinding4);
                            StateLayout stateLayout2 = ((RelationListBinding) viewBinding4).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                            stateLayout2.showEmpty(null);
                        }
                        adapter.getData().clear();
                        fansList.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        // a page shorter than 20 items means there is nothing more to load
                        if (list.size() < 20) {
                            // For example, a third page of 12 items ends paging, while a page of
                            // exactly 20 leaves load-more open.
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        }
                    }
                    if (!list.isEmpty()) {
                        fansList.addAll(list);
                        if (page == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // Start is the index of the first new row: 40 rows after adding 20
                            // gives 40 - 20 = 20, so rows 20 to 39 are announced.
                            int start = 0;
                            if (fansList.size() != 0) {
                                start = fansList.size() - list.size();
                            }

                            adapter.notifyItemRangeInserted(start, list.size());
                        }
                    }

                }
                return Unit.INSTANCE;
            }
        }
        ((RelationshipViewModel) this.viewModel.getValue()).fansList.observe(this, new FunctionObserver(new FansListObserver()));
        final class FansStateObserver extends Lambda implements Function1 {
            FansStateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // fansMessage carries a failure. Only a non-null value acts, and its text is not
                // shown here.
                String str = (String) obj;
                if (str != null) {
                    ViewBinding viewBinding = binding;
                    Intrinsics.checkNotNull(viewBinding);
                    if (((RelationListBinding) viewBinding).refreshLayout.isRefreshing()) {
                        ViewBinding viewBinding2 = binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((RelationListBinding) viewBinding2).refreshLayout.setRefreshing(false);
                    }
                    if (adapter.getLoadMoreModule().isLoading()) {
                        // Giving the page back makes the next load-more ask for the same page
                        // again: page 3 fails, page drops to 2, and the next scroll raises it to
                        // 3.
                        page--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                    ViewBinding viewBinding3 = binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    // Only a first load still showing loading becomes the error view. A failed
                    // refresh or load-more leaves the rows already shown in place.
                    if (((RelationListBinding) viewBinding3).stateLayout.getStatus() == Status.LOADING) {
                        ViewBinding viewBinding4 = binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        StateLayout stateLayout = ((RelationListBinding) viewBinding4).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showError(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ((RelationshipViewModel) this.viewModel.getValue()).fansMessage.observe(this, new FunctionObserver(new FansStateObserver()));
    }

    public final void loadData() {
        RelationshipViewModel relationshipViewModel = (RelationshipViewModel) this.viewModel.getValue();
        // page is read at call time, so callers must change page before calling this. getClass
        // only acts as a null check.
        int currentPage = this.page;
        relationshipViewModel.getClass();
        CoroutineLauncher.launch(relationshipViewModel, new PosterEntryPoint(relationshipViewModel, currentPage, null));
    }
}
