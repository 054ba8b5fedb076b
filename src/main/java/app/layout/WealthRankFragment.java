package app.layout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.room.bean.AchievementBean;

import java.util.ArrayList;

import app.room.rank.RankPageFragment;
import room.rank.AchievementRankAdapter;
import room.rank.RankActionListener;

/** The global wealth rank: senders by the value of the gifts they gave, every room. */
public final class WealthRankFragment extends RankPageFragment {
    @Override
    public SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return this::loadData;
    }

    @Override
    public void loadData() {
        viewModel.getValue().loadGlobalRank("wealth", 1);
    }

    @Override
    public void observeData() {
        observeRank(viewModel.getValue().wealthRank, new Namer<AchievementBean.AchievementBeanItem>() {
            @Override
            public String name(AchievementBean.AchievementBeanItem item) {
                return item.getSender_user_info().getNickname() + " " + item.getGift_total_value();
            }

            @Override
            public android.view.View.OnClickListener click(AchievementBean.AchievementBeanItem item) {
                return new RankActionListener(item.getSender_user_info(), 0);
            }
        }, rest -> new AchievementRankAdapter(requireActivity(), rest));
    }
}
