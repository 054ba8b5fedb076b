/*
 * Fills the guardian rank page by handing the view model's guardianRank data to observeRank with a
 * Namer and an adapter factory. The Namer labels each row and gives it a click listener, and the
 * factory builds a GuardianRankAdapter from rest.
 */
package app.layout;

import com.star.cosmo.room.bean.GuardianBean;

import app.room.rank.RankPageFragment;
import room.rank.GuardianRankActionListener;
import room.rank.GuardianRankAdapter;

/** The global guardian rank: sender and receiver pairs by the value of their gifts, every room. */
public final class GuardianRankFragment extends RankPageFragment {
    public GuardianRankFragment() {
        super("guardian");
    }

    @Override
    public void observeData() {
        observeRank(viewModel.getValue().guardianRank, new Namer<GuardianBean.GuardianBeanItem>() {
            @Override
            public String name(GuardianBean.GuardianBeanItem item) {
                // The label joins both nicknames and the gift total. For example, senders A and B
                // with a value of 520 give "A & B 520".
                return item.getSender_user_info().getNickname() + " & " + item.getReceiver_user_info().getNickname() + " " + item.getGift_total_value();
            }

            @Override
            public android.view.View.OnClickListener click(GuardianBean.GuardianBeanItem item) {
                return new GuardianRankActionListener(item, 0);
            }
        }, rest -> new GuardianRankAdapter(requireActivity(), rest));
    }
}
