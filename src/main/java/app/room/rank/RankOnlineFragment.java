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
     * Room whose online users are listed. Read from the "roomId" argument; it is 0 when there are
     * no arguments or the key is absent.
     */
    public final cm.k_2 roomId;
    /**
     * Local Fields
     */
    public int page = 1;
    /**
     * Set in initView. Every later use throws if it is still unset, so initView must run before
     * the observer delivers data.
     */
    public OnlineUserAdapter adapter;

    /**
     * Wires the room id and the view model. The view model belongs to this fragment's own store
     * rather than the activity's, so it is not shared with sibling pages.
     */
    public RankOnlineFragment() {
        final class OnlineRoomIdInitializer extends pm.k_2 implements om.a_2 {
            public OnlineRoomIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankOnlineFragment.this.getArguments();
                // Bundle.getInt also yields 0 for a missing key, so both gaps end up as room 0.
                int id = 0;
                if (arguments != null) {
                    id = arguments.getInt("roomId");
                }
                return id;
            }
        }
        this.roomId = cm.e_2.c(new OnlineRoomIdInitializer());
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        cm.d_2 owner = cm.e_2.b(cm.f_2.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The ViewModelLazy builds RankViewModel on its first getValue, using the store, extras
        // and factory from the providers below.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, pm.y_2.a(RankViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }
    public final ViewModelLazy viewModel;

    @Override
    public final void initView(g2.a_2 viewBinding) {
        pm.j_2.f((RoomFragmentRankOnlinePageBinding) viewBinding, "<this>");
        FragmentActivity requireActivity = requireActivity();
        pm.j_2.e(requireActivity, "requireActivity()");
        // Starts with an empty list. Rows arrive only through the onlineUserData observer.
        OnlineUserAdapter onlineUserAdapter = new OnlineUserAdapter(requireActivity, new ArrayList());
        this.adapter = onlineUserAdapter;
        ((RoomFragmentRankOnlinePageBinding) mBinding).srlRefresh.setEnabled(false);
        RoomFragmentRankOnlinePageBinding pageBinding = (RoomFragmentRankOnlinePageBinding) mBinding;
        com.tencent.cos.xml.model.ci.audit.a_2 refreshListener = new com.tencent.cos.xml.model.ci.audit.a_2();
        // The listener is attached even though the layout was just disabled, so pull-to-refresh
        // cannot fire until it is enabled again.
        pageBinding.srlRefresh.setOnRefreshListener(refreshListener);
        RecyclerView recyclerView = ((RoomFragmentRankOnlinePageBinding) mBinding).rvList;
        pm.j_2.e(recyclerView, "mBinding.rvList");
        OnlineUserAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);
        } else {
            pm.j_2.m("adapter");
            throw null;
        }
    }

    @Override
    public final g2.a_2 createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutId = cn.tjldxq.star.R.layout.room_fragment_rank_online_page;
        // Null parent with attachToRoot false, so the fragment adds the view itself.
        View inflate = layoutInflater.inflate(layoutId, null, false);
        int missingId = cn.tjldxq.star.R.id.iv_bg;
        int viewId = cn.tjldxq.star.R.id.iv_bg;
        // missingId follows the view being looked up, so the exception below names the first
        // required view that is absent.
        ImageView imageView = (ImageView) g0.b_2.b(viewId, inflate);
        if (imageView != null) {
            missingId = cn.tjldxq.star.R.id.rv_list;
            viewId = cn.tjldxq.star.R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) g0.b_2.b(viewId, inflate);
            if (recyclerView != null) {
                // The root is the SwipeRefreshLayout. It is passed twice, as the root and as
                // srlRefresh.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                missingId = cn.tjldxq.star.R.id.tv_online_count;
                viewId = cn.tjldxq.star.R.id.tv_online_count;
                TextView textView = (TextView) g0.b_2.b(viewId, inflate);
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
        // Registered with this fragment as owner, so updates arrive only while it is active and
        // stop when it is destroyed.
        LiveData liveData = ((RankViewModel) viewModel.getValue()).onlineUserData;
        final class OnlineUsersHandler extends pm.k_2 implements om.l_2 {
            public OnlineUsersHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                OnlineUserBean onlineUserBean = (OnlineUserBean) obj;
                // A null response changes nothing, neither the rows nor the count.
                if (onlineUserBean != null) {
                    int DEFAULT_INDEX = RankOnlineFragment.DEFAULT_INDEX;
                    RankOnlineFragment rankOnlineFragment = RankOnlineFragment.this;
                    rankOnlineFragment.getClass();
                    boolean is_ended = onlineUserBean.is_ended();
                    // An ended list installs no load-more listener and leaves page alone.
                    // Otherwise page moves one past the page just received. Example: initData asks
                    // for page 1, and after a non-ended reply page is 2.
                    if (is_ended) {
                        OnlineUserAdapter endAdapter = rankOnlineFragment.adapter;
                        if (endAdapter != null) {
                            endAdapter.getLoadMoreModule().h(false);
                        } else {
                            pm.j_2.m("adapter");
                            throw null;
                        }
                    } else {
                        OnlineUserAdapter moreAdapter = rankOnlineFragment.adapter;
                        if (moreAdapter != null) {
                            moreAdapter.getLoadMoreModule().l(new OnlineLoadMoreListener(rankOnlineFragment));
                            OnlineUserAdapter completeAdapter = rankOnlineFragment.adapter;
                            if (completeAdapter != null) {
                                completeAdapter.getLoadMoreModule().g();
                                rankOnlineFragment.page += 1;
                            } else {
                                pm.j_2.m("adapter");
                                throw null;
                            }
                        } else {
                            pm.j_2.m("adapter");
                            throw null;
                        }
                    }
                    RoomFragmentRankOnlinePageBinding pageBinding = (RoomFragmentRankOnlinePageBinding) rankOnlineFragment.mBinding;
                    // A count of 12 shows as "(12)". The count updates even when the list is null.
                    String countText = "(" + onlineUserBean.getCount() + ")";
                    pageBinding.tvOnlineCount.setText(countText);
                    // Old rows are cleared before the new ones are appended, so a refreshed list
                    // does not repeat them. The spinner is stopped in the same step.
                    if (((RoomFragmentRankOnlinePageBinding) rankOnlineFragment.mBinding).srlRefresh.d) {
                        OnlineUserAdapter clearAdapter = rankOnlineFragment.adapter;
                        if (clearAdapter != null) {
                            clearAdapter.getData().clear();
                            ((RoomFragmentRankOnlinePageBinding) rankOnlineFragment.mBinding).srlRefresh.setRefreshing(false);
                        } else {
                            pm.j_2.m("adapter");
                            throw null;
                        }
                    }
                    List<OnlineUserBean.User> list = onlineUserBean.getList();
                    // A null list leaves the rows as they are. An empty list adds nothing.
                    if (list != null) {
                        OnlineUserAdapter addAdapter = rankOnlineFragment.adapter;
                        if (addAdapter != null) {
                            addAdapter.addData((Collection) list);
                        } else {
                            pm.j_2.m("adapter");
                            throw null;
                        }
                    }
                }
                return cm.p_2.a;
            }
        }
        liveData.observe(this, new OnlineListObserver(new OnlineUsersHandler()));
    }

    @Override
    public final void initData() {
        ((RankViewModel) viewModel.getValue()).fetchOnlineUsers(((Number) roomId.getValue()).intValue(), this.page, 0);
    }
}
