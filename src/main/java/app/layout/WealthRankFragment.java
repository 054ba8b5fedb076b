package app.layout;

import app.room.rank.RankPageFragment;

/** The global wealth rank: senders by the value of the gifts they gave, every room. */
public final class WealthRankFragment extends RankPageFragment {
    public WealthRankFragment() {
        super("wealth");
    }

    @Override
    public void observeData() {
        observeSenders(viewModel.getValue().wealthRank);
    }
}
