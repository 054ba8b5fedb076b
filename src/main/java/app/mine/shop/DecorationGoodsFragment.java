/*
 * Shows a paged three-column grid of decoration goods of one type for the logged-in user. The
 * fragment is created through Companion.newInstance, which stores the goods type, and loadInitial
 * then calls loadGoods. loadGoods launches a LoadGoodsBlock on the fragment-scoped
 * DecorationViewModel with the user id, type and pageNo. Its callback fills or extends goodsList
 * and updates the adapter, state layout and indicators, or falls back to finishLoading. pageNo,
 * goodsList and goodsAdapter are shared with the listeners and with UseSuccessCallback and
 * CancelUseCallback, which set pageNo to 1 and call loadGoods to reload.
 */
package app.mine.shop;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coroutine.CoroutineLauncher;
import dimens.DimensionUtils;
import app.mine.databinding.FragmentDecorationGoodsBinding;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;

import java.util.ArrayList;
import java.util.List;

import userdata.UserDataManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DecorationGoodsFragment extends BaseBindingFragment<FragmentDecorationGoodsBinding> {

    /**
     * Holds the single property reference for goodsType, passed as the property argument on each
     * read and write of goodsTypeState.
     */
    public static final KProperty<Object>[] PROPERTIES;

    public static final Companion Companion;

    static {
        KProperty<Object>[] $$delegatedProperties = new KProperty[1];
        $$delegatedProperties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(DecorationGoodsFragment.class, "goodsType", "getGoodsType()I", 0));
        PROPERTIES = $$delegatedProperties;
        Companion = new Companion();
    }

    // Backs the goodsType property; written by Companion.newInstance
    public final kotlin.properties.ReadWriteProperty<Object, Object> goodsTypeState = kotlin.properties.Delegates.INSTANCE.notNull();

    /**
     * Built in the constructor; getValue() resolves the DecorationViewModel that loadGoods
     * launches its requests on.
     */
    public final Lazy<DecorationViewModel> viewModel$delegate;

    /**
     * Data shown by the grid: page 1 replaces its contents and later pages append to it, each
     * change followed by an adapter notify.
     */
    public final ArrayList<GoodsItem> goodsList = new ArrayList<>();

    public final GoodsAdapter goodsAdapter = new GoodsAdapter();

    /**
     * One-based page number sent with each request; the value 1 also marks a fresh load, which
     * clears goodsList and picks the empty or content view.
     */
    public int pageNo = 1;

    /**
     * Does nothing; the first request comes from loadInitial.
     */
    @Override
    public final void onLazyLoad() {
    }

    @Override
    public final void loadInitial() {
        loadGoods();

        StateLayout stateLayout = ((FragmentDecorationGoodsBinding) getMBinding()).stateLayout;
        // Putting the state layout in LOADING lets the response replace it with content or empty,
        // or, through finishLoading, with the error view.
        stateLayout.showLoading(null);
    }

    @Override
    public final FragmentDecorationGoodsBinding createBinding() {
        FragmentDecorationGoodsBinding inflate = FragmentDecorationGoodsBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void bindView(FragmentDecorationGoodsBinding fragmentDecorationGoodsBinding) {
        FragmentActivity requireActivity = requireActivity();
        // Three columns, matching the span count given to GridSpacingItemDecoration just below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity, 3);
        RecyclerView recyclerView = fragmentDecorationGoodsBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.dpToPx(10.0f), DimensionUtils.dpToPx(10.0f), DimensionUtils.dpToPx(20.0f)));
        GoodsAdapter goodsAdapter = this.goodsAdapter;
        // The callback in loadGoods edits goodsList and then calls notify on this adapter rather
        // than handing it a new list.
        goodsAdapter.setNewInstance(this.goodsList);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new GoodsLoadMoreListener(this, 0));
        recyclerView.setAdapter(goodsAdapter);
        // Load more starts disabled; loadGoods' callback enables it only when page 1 brings at
        // least 20 items.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        fragmentDecorationGoodsBinding.refreshLayout.setOnRefreshListener(new GoodsRefreshListener(this));
        goodsAdapter.setOnItemChildClickListener(new GoodsItemChildClickListener(this, 0));
    }

    // Ends refresh / load-more indicators and shows the error state when a request did not succeed
    public static final void finishLoading(DecorationGoodsFragment fragment) {
        // Stops the pull-to-refresh spinner if a refresh started this request.
        if (((FragmentDecorationGoodsBinding) fragment.getMBinding()).refreshLayout.isRefreshing()) {
            ((FragmentDecorationGoodsBinding) fragment.getMBinding()).refreshLayout.setRefreshing(false);
        }
        GoodsAdapter goodsAdapter = fragment.goodsAdapter;
        if (goodsAdapter.getLoadMoreModule().isLoading()) {
            // Marks a running load-more as failed rather than complete.
            goodsAdapter.getLoadMoreModule().loadMoreFail();
        }
        // Only a request made while the page is in LOADING, such as the first one from
        // loadInitial, switches to the error view; a failed refresh or load-more keeps the list
        // already shown.
        if (((FragmentDecorationGoodsBinding) fragment.getMBinding()).stateLayout.getStatus() == Status.LOADING) {
            StateLayout stateLayout = ((FragmentDecorationGoodsBinding) fragment.getMBinding()).stateLayout;
            stateLayout.showError(null);
        }
    }

    public final void loadGoods() {
        Integer num;
        UserInfoBean userInfo;
        int userId;
        DecorationViewModel decorationViewModel = (DecorationViewModel) this.viewModel$delegate.getValue();
        UserDataManager companion = UserDataManager.getInstance();
        LoginUserInfoBean loginUser = companion.getLoginUser();
        // Falls back to user id 0 when there is no logged-in user or it has no user info.
        if ((loginUser != null ? loginUser.getUserInfo() : null) != null) {
            LoginUserInfoBean loginUser2 = companion.getLoginUser();
            if (loginUser2 == null || (userInfo = loginUser2.getUserInfo()) == null) {
                num = null;
            } else {
                num = userInfo.getUser_id();
            }
            userId = num;
        } else {
            userId = 0;
        }
        // Reading goodsTypeState before Companion.newInstance has set it throws
        // IllegalStateException, as Kotlin's notNull delegate does, so the fragment has to be
        // created through newInstance.
        Number number = (Number) this.goodsTypeState.getValue(this, PROPERTIES[0]);
        int goodsType = number.intValue();
        // pageNo is copied into the request here, while the callback reads the field again when
        // the response arrives.
        int num2 = this.pageNo;
        FragmentActivity requireActivity = requireActivity();
        CoroutineLauncher.launch(decorationViewModel, new LoadGoodsBlock(decorationViewModel, userId, goodsType, num2, new LiveRequestCallback<List<GoodsItem>>(requireActivity) {
            @Override
            public final void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                finishLoading(DecorationGoodsFragment.this);
            }

            @Override
            public final void onSuccessful(BaseResponse<List<GoodsItem>> baseResponse) {
                // Code 200 is the only success; any other code, like a thrown failure, ends the
                // indicators through finishLoading.
                if (baseResponse.getCode() == 200) {
                    List<GoodsItem> data = baseResponse.getData();
                    if (data == null) {
                        // A null data field is treated as an empty page.
                        data = CollectionsKt.emptyList();
                    }
                    if (((FragmentDecorationGoodsBinding) DecorationGoodsFragment.this.getMBinding()).refreshLayout.isRefreshing()) {
                        ((FragmentDecorationGoodsBinding) DecorationGoodsFragment.this.getMBinding()).refreshLayout.setRefreshing(false);
                    }
                    GoodsAdapter goodsAdapter = DecorationGoodsFragment.this.goodsAdapter;
                    if (goodsAdapter.getLoadMoreModule().isLoading()) {
                        goodsAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // On page 1, 20 or more items enable load more, no items show the empty view
                    // and otherwise the content view; the old list is cleared either way.
                    if (DecorationGoodsFragment.this.pageNo == 1) {
                        if (!data.isEmpty()) {
                            if (data.size() >= 20) {
                                goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            StateLayout stateLayout = ((FragmentDecorationGoodsBinding) DecorationGoodsFragment.this.getMBinding()).stateLayout;
                            stateLayout.showContent(null);
                        } else {
                            StateLayout stateLayout2 = ((FragmentDecorationGoodsBinding) DecorationGoodsFragment.this.getMBinding()).stateLayout;
                            stateLayout2.showEmpty(null);
                        }
                        DecorationGoodsFragment.this.goodsList.clear();
                        goodsAdapter.notifyDataSetChanged();
                    }
                    // Fewer than 20 items on any page marks it as the last, so load more is ended;
                    // for example 7 items on page 2 end it, while exactly 20 leave it open.
                    if (data.size() < 20) {
                        goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    if (!data.isEmpty()) {
                        DecorationGoodsFragment.this.goodsList.addAll(data);
                        // Page 1 redraws everything because the list was just cleared and
                        // refilled.
                        if (DecorationGoodsFragment.this.pageNo == 1) {
                            goodsAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            // Example: with 20 items shown and 7 new ones, goodsList grows to 27
                            // and the insert is reported at position 20 for 7 items.
                            goodsAdapter.notifyItemRangeInserted(DecorationGoodsFragment.this.goodsList.size() - data.size(), data.size());
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    String msg = baseResponse.getMsg();
                    finishLoading(DecorationGoodsFragment.this);
                }
            }
        }, null));
    }

    public DecorationGoodsFragment() {
        // View model scoped to this fragment, resolved lazily on first access
        Function0<Fragment> ownerProducer = () -> this;
        // LazyThreadSafetyMode.NONE adds no locking, so this owner lazy assumes it is read from a
        // single thread.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DecorationViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                });
    }

    public static final class Companion {
        /**
         * Creates the fragment and stores goodsType through the delegate, which loadGoods reads on
         * every request.
         */
        public static DecorationGoodsFragment newInstance(int goodsType) {
            DecorationGoodsFragment decorationGoodsFragment = new DecorationGoodsFragment();
            decorationGoodsFragment.goodsTypeState.setValue(decorationGoodsFragment, DecorationGoodsFragment.PROPERTIES[0], Integer.valueOf(goodsType));
            return decorationGoodsFragment;
        }
    }
}
