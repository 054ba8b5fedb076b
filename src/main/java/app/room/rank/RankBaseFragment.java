package app.room.rank;

import androidx.viewbinding.ViewBinding;

import framework.BaseFragment;
import viewmodel.BaseViewModel;

/**
 * Base of the room rank pages, under the hook names they use: inflateBinding, initView,
 * observeData and loadData, mapped onto framework.BaseFragment's.
 */
public abstract class RankBaseFragment extends BaseFragment<ViewBinding, BaseViewModel> {
    public abstract ViewBinding inflateBinding();

    public abstract void initView(ViewBinding binding);

    public abstract void observeData();

    public abstract void loadData();

    @Override
    public ViewBinding createBinding() {
        return inflateBinding();
    }

    @Override
    public void initViews(ViewBinding binding) {
        initView(binding);
    }

    @Override
    public void observeViewModel() {
        observeData();
    }

    @Override
    public void loadInitialData() {
        loadData();
    }
}
