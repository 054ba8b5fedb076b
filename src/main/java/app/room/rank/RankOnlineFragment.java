/*
 * Shows the online users of one room as a paged list under a count header. The room id is read
 * lazily from the arguments, and the rank view model lives in this fragment's store through the
 * non-Contribution provider lambdas. initView installs an empty adapter that later pages are
 * appended to, and initData requests the current page. The observer on onlineUserData appends each
 * page and updates the count, then either re-arms load-more and advances the page or marks the
 * list ended. The adapter must exist before any data arrives, or the observer throws.
 */
package app.room.rank;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.OnlineUserAdapter;
import binding.RoomFragmentRankOnlinePageBinding;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 直播间 - 榜单 - 在线
 */
public final class RankOnlineFragment extends BaseRankOnlineFragment {

    /**
     * Constants
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Room id from the arguments, computed once on first read and cached after that.
     */
    public final kotlin.Lazy roomId;
    /**
     * Local Fields
     */
    public int page = 1;
    /**
     * Set in initView. Every read checks it and throws an uninitialized-property error if it is
     * still null, so it must not be touched before the view exists.
     */
    public OnlineUserAdapter adapter;

    public RankOnlineFragment() {
        final class OnlineRoomIdInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public OnlineRoomIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankOnlineFragment.this.getArguments();
                int id = 0;
                // No arguments bundle, or no roomId key in it, gives room 0.
                if (arguments != null) {
                    id = arguments.getInt("roomId");
                }
                return id;
            }
        }
        this.roomId = kotlin.LazyKt.lazy(new OnlineRoomIdInitializer());
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One unsynchronized owner lazy is shared by the store, extras and factory providers, so
        // all three resolve to this fragment.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The view model is built on the first viewModel.getValue call and reused after that.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RankViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }
    public final ViewModelLazy viewModel;

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RoomFragmentRankOnlinePageBinding) viewBinding, "<this>");
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Starts with an empty mutable list so that each page can later be appended with addData.
        OnlineUserAdapter onlineUserAdapter = new OnlineUserAdapter(requireActivity, new ArrayList());
        this.adapter = onlineUserAdapter;
        ((RoomFragmentRankOnlinePageBinding) mBinding).srlRefresh.setEnabled(false);
        RoomFragmentRankOnlinePageBinding pageBinding = (RoomFragmentRankOnlinePageBinding) mBinding;
        // Swipe refresh is switched off and its listener does nothing, so the user cannot start a
        // refresh from this page.
        SwipeRefreshLayout.OnRefreshListener refreshListener = () -> { };
        pageBinding.srlRefresh.setOnRefreshListener(refreshListener);
        RecyclerView recyclerView = ((RoomFragmentRankOnlinePageBinding) mBinding).rvList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
        OnlineUserAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Inflates the online page and binds its three required children by id. The root
        // SwipeRefreshLayout is passed twice, once as the root and once as srlRefresh.
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutId = cn.tjldxq.star.R.layout.room_fragment_rank_online_page;
        View inflate = layoutInflater.inflate(layoutId, null, false);
        // missingId follows each lookup in turn, so the exception names the first child that is
        // absent, such as tv_online_count when the other two are found.
        int missingId = cn.tjldxq.star.R.id.iv_bg;
        int viewId = cn.tjldxq.star.R.id.iv_bg;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            missingId = cn.tjldxq.star.R.id.rv_list;
            viewId = cn.tjldxq.star.R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
            if (recyclerView != null) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                missingId = cn.tjldxq.star.R.id.tv_online_count;
                viewId = cn.tjldxq.star.R.id.tv_online_count;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                if (textView != null) {
                    RoomFragmentRankOnlinePageBinding pageBinding = new RoomFragmentRankOnlinePageBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout, textView);
                    return pageBinding;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObserver() {
        // Each OnlineUserBean posted here is one page of results, and a null value is ignored
        // entirely.
        LiveData liveData = ((RankViewModel) viewModel.getValue()).onlineUserData;
        final class OnlineUsersHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public OnlineUsersHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                OnlineUserBean onlineUserBean = (OnlineUserBean) obj;
                if (onlineUserBean != null) {
                    int DEFAULT_INDEX = RankOnlineFragment.DEFAULT_INDEX;
                    RankOnlineFragment rankOnlineFragment = RankOnlineFragment.this;
                    rankOnlineFragment.getClass();
                    // When the result says the list has ended, load-more is closed so that no
                    // further page is requested, and the page counter is left unchanged.
                    boolean is_ended = onlineUserBean.is_ended();
                    if (is_ended) {
                        OnlineUserAdapter endAdapter = rankOnlineFragment.adapter;
                        if (endAdapter != null) {
                            endAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        OnlineUserAdapter moreAdapter = rankOnlineFragment.adapter;
                        if (moreAdapter != null) {
                            // Otherwise the load-more listener is installed again for this page,
                            // the current load is marked complete, and page moves on. For example,
                            // once page 1 arrives, page becomes 2 for the next request.
                            moreAdapter.getLoadMoreModule().setOnLoadMoreListener(new RankRefreshListener(rankOnlineFragment));
                            OnlineUserAdapter completeAdapter = rankOnlineFragment.adapter;
                            if (completeAdapter != null) {
                                completeAdapter.getLoadMoreModule().loadMoreComplete();
                                rankOnlineFragment.page += 1;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    RoomFragmentRankOnlinePageBinding pageBinding = (RoomFragmentRankOnlinePageBinding) rankOnlineFragment.mBinding;
                    // The header shows the count in brackets; for example, a count of 12 is shown
                    // as (12).
                    String countText = "(" + onlineUserBean.getCount() + ")";
                    pageBinding.tvOnlineCount.setText(countText);
                    // If a refresh is showing, the old rows are dropped before this page is added,
                    // so the list restarts with the new data, and the spinner is then stopped.
                    if (((RoomFragmentRankOnlinePageBinding) rankOnlineFragment.mBinding).srlRefresh.isRefreshing()) {
                        OnlineUserAdapter clearAdapter = rankOnlineFragment.adapter;
                        if (clearAdapter != null) {
                            clearAdapter.getData().clear();
                            clearAdapter.notifyDataSetChanged();
                            ((RoomFragmentRankOnlinePageBinding) rankOnlineFragment.mBinding).srlRefresh.setRefreshing(false);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    // The page's users are appended after the existing rows. A null list adds
                    // nothing, but the count and load-more state have already been updated.
                    List<OnlineUserBean.User> list = onlineUserBean.getList();
                    if (list != null) {
                        OnlineUserAdapter addAdapter = rankOnlineFragment.adapter;
                        if (addAdapter != null) {
                            addAdapter.addData((Collection) list);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        liveData.observe(this, new OnlineListObserver(new OnlineUsersHandler()));
    }

    @Override
    public final void initData() {
        ((RankViewModel) viewModel.getValue()).fetchOnlineUsers(((Number) roomId.getValue()).intValue(), this.page, 0);
    }
}
