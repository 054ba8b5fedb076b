/*
 * Shows a room's operation log as a paged list with pull-to-refresh and load-more. The constructor
 * sets up lazy values for the room id, read from the fragment arguments, and for a RankViewModel
 * held in this fragment's own ViewModelStore. initView creates the RankAdapter and attaches it to
 * the list along with a refresh listener. observeData then takes OpLogBean pages from the view
 * model's opLogData and appends them, clearing the list first while a refresh is showing, and
 * advances page. loadData asks the view model for the current page. initView must run before any
 * page arrives, because the observer throws if adapter is still unset.
 */
package app.room.rank;

import app.databinding.RankOperationBinding;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import app.room.love.RankAdapter;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.room.bean.OpLogBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RankOperationFragment extends RankBaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Assigned only in initView. Every later read checks it and throws an uninitialized-property
     * exception if initView has not run.
     */
    public RankAdapter adapter;
    /**
     * Resolved on first access from the "roomId" argument. With no arguments bundle it resolves to
     * 0.
     */
    public final Lazy roomId;
    public final Lazy viewModel;
    /**
     * The next page to request. It starts at 1 and goes up by one after each page that is not
     * marked ended, so loadData after the first result asks for page 2.
     */
    public int page = 1;

    public RankOperationFragment() {
        final class RoomIdProvider extends Lambda implements Function0 {
            public RoomIdProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankOperationFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }

        // The owner chain below resolves to this fragment itself, so the view model lives in this
        // fragment's store rather than the activity's. The owner lazy uses
        // LazyThreadSafetyMode.NONE, so it is unsynchronized and must be read from one thread.
        this.roomId = LazyKt.lazy(new RoomIdProvider());
        FragmentOwnerGetter fragmentGetter = new FragmentOwnerGetter(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerGetter(fragmentGetter));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy),
                new ViewModelFactoryGetter(this, ownerLazy));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // The parameter is only null-checked. The method works through this.binding, and
        // checkNotNull throws if that is still null.
        Intrinsics.checkNotNullParameter((RankOperationBinding) viewBinding, "<this>");
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        // The adapter starts with an empty list, and rows are added only by the opLogData
        // observer.
        ArrayList list = new ArrayList();
        this.adapter = new RankAdapter(activity, list);

        RankOperationBinding binding = (RankOperationBinding) this.binding;
        Intrinsics.checkNotNull(binding);

        // The observer below clears the list when a result arrives while this refresh gesture's
        // spinner is still showing.
        SvgaViewerListener listener = new SvgaViewerListener(this, 0);
        binding.srLayout.setOnRefreshListener(listener);

        binding = (RankOperationBinding) this.binding;
        Intrinsics.checkNotNull(binding);

        RecyclerView recyclerView = binding.rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");

        RankAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater()
                .inflate(R.layout.room_fragment_rank_opreation_page, null, false);

        // containerId always holds the id looked up most recently, so the exception below names
        // the first required view that is missing.
        int containerId = R.id.iv_bg;
        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(view, containerId);
        if (ivBg != null) {
            containerId = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, containerId);
            if (recyclerView != null) {
                containerId = R.id.sr_layout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, containerId);
                if (refreshLayout != null) {
                    // iv_bg and tv_online_count must exist in the layout but are not stored in the
                    // binding; only the root, list and refresh layout are.
                    containerId = R.id.tv_online_count;
                    TextView tvOnlineCount = (TextView) ViewBindings.findChildViewById(view, containerId);
                    if (tvOnlineCount != null) {
                        return new RankOperationBinding((FrameLayout) view, recyclerView, refreshLayout);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(containerId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        // Reading the lazy here creates or fetches the view model, which is scoped to this
        // fragment.
        LiveData opLogLiveData = ((RankViewModel) this.viewModel.getValue()).opLogData;

        final class OpLogObserver extends Lambda implements Function1 {
            public OpLogObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Null values are ignored, so the list and the pagination state stay as they are.
                if (o != null) {
                    OpLogBean bean = (OpLogBean) o;
                    int index = INITIAL_INDEX;
                    RankOperationFragment fragment = RankOperationFragment.this;
                    fragment.getClass();

                    // An ended log turns load-more off with loadMoreEnd(false). Otherwise the
                    // load-more listener is set again, the loading footer is finished, and page
                    // moves on for the next request.
                    if (bean.is_ended()) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.getLoadMoreModule().setOnLoadMoreListener(new FragmentEntryPoint(fragment, 0));
                        adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.getLoadMoreModule().loadMoreComplete();
                        fragment.page++;
                    }

                    RankOperationBinding binding = (RankOperationBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);

                    // A pull-to-refresh result replaces the current list
                    if (binding.srLayout.isRefreshing()) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The old data is cleared before addData below, so the refreshed page
                        // becomes the whole list. Turning the spinner off means later load-more
                        // results skip this branch and append.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();

                        binding = (RankOperationBinding) fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.srLayout.setRefreshing(false);
                    }

                    List<String> list = bean.getList();
                    // A null list adds nothing, but page and the load-more state have already been
                    // updated above.
                    if (list != null) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.addData((Collection) list);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        OpLogObserver observer = new OpLogObserver();
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        opLogLiveData.observe(this, new LiveDataCallbackObserver(observer));
    }

    @Override
    public final void loadData() {
        RankViewModel viewModel = (RankViewModel) this.viewModel.getValue();
        int roomId = ((Number) this.roomId.getValue()).intValue();
        // It sends the current page rather than 1, so each call after a non-ended page fetches the
        // following page.
        viewModel.loadOpLog(roomId, page);
    }

    /**
     * Supplies creation extras: the owner's defaults when it provides a default factory, or
     * CreationExtras.Empty otherwise.
     */
    public static class CreationExtrasGetter extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public CreationExtrasGetter(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            return hasFactory != null ? hasFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Returns the wrapped fragment, which makes it the ViewModelStoreOwner for the view model
     * lazy.
     */
    public static class FragmentOwnerGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentOwnerGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own default factory
     * when the owner has none or returns null.
     */
    public static class ViewModelFactoryGetter extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public ViewModelFactoryGetter(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;

            ViewModelProvider.Factory factory;
            if (hasFactory != null) {
                factory = hasFactory.getDefaultViewModelProviderFactory();
                if (factory != null) return factory;
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Casts whatever the wrapped getter returns to ViewModelStoreOwner, and throws
     * ClassCastException if it is not one.
     */
    public static class ViewModelOwnerGetter extends Lambda implements Function0 {
        public final Function0 ownerGetter;

        public ViewModelOwnerGetter(Function0 ownerGetter) {
            super(0);
            this.ownerGetter = ownerGetter;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerGetter.invoke();
        }
    }

    /**
     * Resolves the owner lazy on first use and returns that owner's ViewModelStore.
     */
    public static class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelStoreGetter(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }
}
