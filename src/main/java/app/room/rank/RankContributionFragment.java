/*
 * Shows the contribution ranking of one room as a list with a period selector. The room id is read
 * lazily from the arguments, and the rank view model lives in the fragment's own store, built
 * through the Contribution provider lambdas. initView starts a load with type 2 and wires the
 * selector. The observer then replaces the list adapter each time the view model publishes a new
 * list.
 */
package app.room.rank;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ContributionRankAdapter;
import binding.RoomFragmentRankContributionPageBinding;
import com.star.cosmo.room.ui.rank.RankViewModel;
import task.ContributionRankTask;
import coroutine.CoroutineLauncher;

import java.util.List;

public final class RankContributionFragment extends BaseRankContributionFragment {

    /**
     * Constants
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * View Model
     */
    public final ViewModelLazy viewModel;

    /**
     * Room id from the arguments, computed on first read and cached after that, so later changes
     * to the arguments are not seen.
     */
    public final kotlin.Lazy roomId;

    public RankContributionFragment() {
        final class ContributionRoomIdInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ContributionRoomIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankContributionFragment.this.getArguments();
                // A missing arguments bundle gives room 0, and Bundle.getInt also returns 0 when
                // the roomId key is absent.
                int id = 0;
                if (arguments != null) {
                    id = arguments.getInt("roomId");
                }
                return id;
            }
        }
        this.roomId = kotlin.LazyKt.lazy(new ContributionRoomIdInitializer());
        final ContributionFragmentProvider fragmentProvider = new ContributionFragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory providers, so all three see
        // the same owner. NONE mode adds no locking, which makes it reliable only when read from a
        // single thread.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ContributionViewModelStoreOwnerProvider(fragmentProvider));
        // The rank view model is not created here. It is built on the first viewModel.getValue
        // call and reused after that.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RankViewModel.class), new ContributionViewModelStoreProvider(owner), new ContributionCreationExtrasProvider(owner), new ContributionViewModelFactoryProvider(this, owner));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        RoomFragmentRankContributionPageBinding pageBinding = (RoomFragmentRankContributionPageBinding) viewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageBinding, "<this>");
        RankViewModel rankViewModel = (RankViewModel) viewModel.getValue();
        int id = ((Number) roomId.getValue()).intValue();
        rankViewModel.getClass();
        // The first load uses type 2, which is the first type the period selector gives a label
        // to, so the page opens on that period.
        CoroutineLauncher.launch(rankViewModel, new ContributionRankTask(rankViewModel, id, 2, null));
        // The selector's click handling receives both this fragment and the binding, so it can
        // reach the view model and the selector text.
        RankSelectClickListener clickListener = new RankSelectClickListener(this, pageBinding);
        pageBinding.tvSelect.setOnClickListener(clickListener);
    }

    /**
     * Inflates the page layout without a parent and binds its two required children by id. The
     * root view must be a FrameLayout.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutId = cn.tjldxq.star.R.layout.room_fragment_rank_contribution_page;
        View inflate = layoutInflater.inflate(layoutId, null, false);
        // missingId always holds the id currently being looked up, so the error below names the
        // absent child. For example, if rv_list is found but tv_select is not, the error names
        // tv_select.
        int missingId = cn.tjldxq.star.R.id.rv_list;
        int viewId = cn.tjldxq.star.R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
        if (recyclerView != null) {
            missingId = cn.tjldxq.star.R.id.tv_select;
            viewId = cn.tjldxq.star.R.id.tv_select;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                FrameLayout frameLayout = (FrameLayout) inflate;
                RoomFragmentRankContributionPageBinding pageBinding = new RoomFragmentRankContributionPageBinding(frameLayout, recyclerView, textView);
                return pageBinding;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // A missing child is treated as a layout error and reported as an exception naming that
        // resource, never as a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObserver() {
        // Every non-null list posted to contributionRankData replaces what is shown, and a null
        // value leaves the current list as it is.
        LiveData liveData = ((RankViewModel) viewModel.getValue()).contributionRankData;
        final class ContributionListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public ContributionListHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                if (list != null) {
                    int DEFAULT_INDEX = RankContributionFragment.DEFAULT_INDEX;
                    RankContributionFragment rankContributionFragment = RankContributionFragment.this;
                    FragmentActivity requireActivity = rankContributionFragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // A fresh adapter is built for each update, so the previous adapter and its
                    // items are replaced, not merged.
                    ContributionRankAdapter adapter = new ContributionRankAdapter(requireActivity, list);
                    RecyclerView rvList = ((RoomFragmentRankContributionPageBinding) rankContributionFragment.mBinding).rvList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                    rvList.setAdapter(adapter);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle, so updates stop once it is destroyed.
        liveData.observe(this, new ContributionListObserver(new ContributionListHandler()));
    }

    /**
     * Nothing is requested here, because the first contribution load is started in initView.
     */
    @Override
    public final void initData() {
    }

}
