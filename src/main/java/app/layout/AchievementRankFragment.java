package app.layout;

import app.room.rank.RankPageFragment;

/** The global achievement rank: senders by the number of gifts they gave, every room. */
public final class AchievementRankFragment extends RankPageFragment {
    public AchievementRankFragment() {
        super("achievement");
    }

    @Override
    public void observeData() {
        observeSenders(viewModel.getValue().achievementRank);
    }
}
