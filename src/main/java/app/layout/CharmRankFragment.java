/*
 * Hands RankPageFragment's observeRank three things: the view model's rank list, a Namer for each
 * entry's label and click, and a way to build the adapter for the entries it passes as rest.
 */
package app.layout;

import com.star.cosmo.room.bean.CharmBean;

import java.util.ArrayList;

import app.room.rank.RankPageFragment;
import room.rank.CharmRankActionListener;
import room.rank.CharmRankAdapter;

/** The global charm rank: receivers by the value of the gifts they got, every room (room id 0). */
public final class CharmRankFragment extends RankPageFragment {
    @Override
    public void observeData() {
        observeRank(viewModel.getValue().rankList, new Namer<CharmBean.CharmBeanItem>() {
            @Override
            public String name(CharmBean.CharmBeanItem item) {
                // The label is the nickname, a space, then the gift total, so a total of 520 ends
                // the label with " 520".
                return item.getReceiver_user_info().getNickname() + " " + item.getGift_total_value();
            }

            @Override
            public android.view.View.OnClickListener click(CharmBean.CharmBeanItem item) {
                return new CharmRankActionListener(item, 0);
            }
        }, rest -> new CharmRankAdapter(requireActivity(), new ArrayList<>(rest)));
    }
}
