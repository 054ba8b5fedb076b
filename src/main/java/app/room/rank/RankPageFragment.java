package app.room.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import app.databinding.RankBgBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import room.rank.AchievementRankAdapter;
import room.rank.RankActionListener;

/**
 * A page of the global ranks (GlobalRankActivity's pager): the top three over the background, the
 * rest in the page's adapter (rows numbered from 4), pull to refresh. The room id (argument "roomId",
 * 0: every room) scopes the rank; this base loads the charm rank (RankViewModel.loadRank), a page
 * made with a global rank's key loads that one (RankViewModel.loadGlobalRank).
 */
public abstract class RankPageFragment extends HiltFragment<RankBgBinding, RankViewModel> {
    public static final int INITIAL_INDEX = 0;

    /** The global rank's key ("wealth", "achievement", "guardian"), or null for the charm rank. */
    private final String globalKey;

    protected RankPageFragment() {
        this(null);
    }

    protected RankPageFragment(String globalKey) {
        this.globalKey = globalKey;
    }

    public final Lazy<Integer> roomId = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getInt("roomId") : 0;
    });

    public final Lazy<RankViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(RankViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);

    /** 82% of the background's height, once it is laid out (BgHeightLayoutListener). */
    public final Ref.ObjectRef<Integer> bgHeight = new Ref.ObjectRef<>();

    @Override
    public RankBgBinding inflateBinding() {
        return RankBgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(RankBgBinding binding) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.srLayout.setOnRefreshListener(refreshListener());
        binding.bgView.getViewTreeObserver().addOnGlobalLayoutListener(new BgHeightLayoutListener(binding, bgHeight));
    }

    /** What a pull does: the page's rank again. */
    public SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return globalKey == null ? new RankRefreshListener2(this) : this::loadData;
    }

    @Override
    public void loadData() {
        if (globalKey != null) {
            viewModel.getValue().loadGlobalRank(globalKey, 1);
        } else {
            viewModel.getValue().loadRank(1, roomId.getValue(), 1);
        }
    }

    /** Shows a rank of senders (wealth, achievement): name and total, a tap opens the sender. */
    public final void observeSenders(LiveData<List<AchievementBean.AchievementBeanItem>> rank) {
        observeRank(rank, new Namer<AchievementBean.AchievementBeanItem>() {
            @Override
            public String name(AchievementBean.AchievementBeanItem item) {
                return item.getSender_user_info().getNickname() + " " + item.getGift_total_value();
            }

            @Override
            public View.OnClickListener click(AchievementBean.AchievementBeanItem item) {
                return new RankActionListener(item.getSender_user_info(), 0);
            }
        }, rest -> new AchievementRankAdapter(requireActivity(), rest));
    }

    /** Shows each list the rank delivers: the first three on the top views, the rest in adapterOf(rest). */
    public final <T> void observeRank(LiveData<List<T>> rank, Namer<T> namer, AdapterFactory<T> adapterOf) {
        rank.observe(this, list -> {
            if (list == null) {
                return;
            }
            RankBgBinding binding = mBinding;
            binding.srLayout.setRefreshing(false);
            TextView[] tops = {binding.tvTop1, binding.tvTop2, binding.tvTop3};
            for (int i = 0; i < tops.length; i++) {
                if (i < list.size()) {
                    tops[i].setText(namer.name(list.get(i)));
                    tops[i].setOnClickListener(namer.click(list.get(i)));
                } else {
                    tops[i].setText("");
                    tops[i].setOnClickListener(null);
                }
            }
            RecyclerView.Adapter<?> adapter = adapterOf.adapter(list.size() > 3 ? list.subList(3, list.size()) : new java.util.ArrayList<>());
            binding.rvList.setAdapter(adapter);
        });
    }

    /** A top item's text and what a tap on it does. */
    public interface Namer<T> {
        String name(T item);

        View.OnClickListener click(T item);
    }

    public interface AdapterFactory<T> {
        RecyclerView.Adapter<?> adapter(List<T> rest);
    }
}
