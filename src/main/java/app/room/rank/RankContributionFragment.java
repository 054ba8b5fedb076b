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
import util.CoroutineLauncher;

import java.util.List;

/**
 * Contribution ranking page. Its list is rebuilt from scratch on each emission, with no paging.
 */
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
     * Read from the "roomId" argument. It is 0 when there are no arguments or the key is missing.
     */
    public final cm.k_2 roomId;

    public RankContributionFragment() {
        final class ContributionRoomIdInitializer extends pm.k_2 implements om.a_2 {
            public ContributionRoomIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankContributionFragment.this.getArguments();
                int id = 0;
                if (arguments != null) {
                    id = arguments.getInt("roomId");
                }
                return id;
            }
        }
        // Same wiring as the online page. The view model is scoped to this fragment.
        this.roomId = cm.e_2.c(new ContributionRoomIdInitializer());
        final ContributionFragmentProvider fragmentProvider = new ContributionFragmentProvider(this);
        cm.d_2 owner = cm.e_2.b(cm.f_2.NONE, new ContributionViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, pm.y_2.a(RankViewModel.class), new ContributionViewModelStoreProvider(owner), new ContributionCreationExtrasProvider(owner), new ContributionViewModelFactoryProvider(this, owner));
    }

    @Override
    public final void initView(g2.a_2 viewBinding) {
        RoomFragmentRankContributionPageBinding pageBinding = (RoomFragmentRankContributionPageBinding) viewBinding;
        pm.j_2.f(pageBinding, "<this>");
        RankViewModel rankViewModel = (RankViewModel) viewModel.getValue();
        int id = ((Number) roomId.getValue()).intValue();
        rankViewModel.getClass();
        // The first load uses type 2, the same type that sets the first period label in
        // RankDateSelectListener, so the initial data and that option agree.
        CoroutineLauncher.launch(rankViewModel, new ContributionRankTask(rankViewModel, id, 2, null));
        RankSelectClickListener clickListener = new RankSelectClickListener(this, pageBinding);
        pageBinding.tvSelect.setOnClickListener(clickListener);
    }

    @Override
    public final g2.a_2 createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutId = cn.tjldxq.star.R.layout.room_fragment_rank_contribution_page;
        View inflate = layoutInflater.inflate(layoutId, null, false);
        // missingId follows the lookup, so the exception names the first absent view.
        int missingId = cn.tjldxq.star.R.id.rv_list;
        int viewId = cn.tjldxq.star.R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) g0.b_2.b(viewId, inflate);
        if (recyclerView != null) {
            missingId = cn.tjldxq.star.R.id.tv_select;
            viewId = cn.tjldxq.star.R.id.tv_select;
            TextView textView = (TextView) g0.b_2.b(viewId, inflate);
            if (textView != null) {
                // The root must be a FrameLayout, or the cast fails.
                FrameLayout frameLayout = (FrameLayout) inflate;
                RoomFragmentRankContributionPageBinding pageBinding = new RoomFragmentRankContributionPageBinding(frameLayout, recyclerView, textView);
                return pageBinding;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObserver() {
        LiveData liveData = ((RankViewModel) viewModel.getValue()).contributionRankData;
        final class ContributionListHandler extends pm.k_2 implements om.l_2 {
            public ContributionListHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                // A null list is ignored. Each non-null list gets a new adapter, so rows replace
                // the old ones instead of being appended.
                if (list != null) {
                    int DEFAULT_INDEX = RankContributionFragment.DEFAULT_INDEX;
                    RankContributionFragment rankContributionFragment = RankContributionFragment.this;
                    FragmentActivity requireActivity = rankContributionFragment.requireActivity();
                    pm.j_2.e(requireActivity, "requireActivity()");
                    ContributionRankAdapter adapter = new ContributionRankAdapter(requireActivity, list);
                    RecyclerView rvList = ((RoomFragmentRankContributionPageBinding) rankContributionFragment.mBinding).rvList;
                    pm.j_2.e(rvList, "mBinding.rvList");
                    rvList.setAdapter(adapter);
                }
                return cm.p_2.a;
            }
        }
        // Active only while this fragment's lifecycle is started.
        liveData.observe(this, new ContributionListObserver(new ContributionListHandler()));
    }

    /**
     * Intentionally empty because the first fetch happens in initView.
     */
    @Override
    public final void initData() {
    }

}
