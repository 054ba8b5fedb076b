package app.room.rank;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

/**
 * Hilt base of the room rank's contribution page (RankContributionFragment): it makes its binding in createBinding() and names
 * its other hooks initView, initObserver and initData.
 */
public abstract class BaseRankContributionFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltFragment<VB, VM> {
    /** Observes the view model's data. */
    public abstract void initObserver();

    /** Loads the page's first data. */
    public abstract void initData();

    @Override
    public void observeData() {
        initObserver();
    }

    @Override
    public void loadData() {
        initData();
    }
}
