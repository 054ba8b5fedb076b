package app.home;

import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.click.HomePagerAdapter;

import databinding.MainFragmentHomeBinding;

import viewmodel.BaseViewModel;

/**
 * The main screen's home tab: the page tabs named by R.array.home_tab_list over a pager, the
 * search entry and the rank entry; the pages come from HomePagerAdapter (recommend, party pages).
 * Its Hilt base is the first commit's HiltVbVmFragmentA, which injects it through MainFragmentInjector.
 */
public final class MainFragment extends HiltVbVmFragmentA<MainFragmentHomeBinding, BaseViewModel> {

    @Override
    public MainFragmentHomeBinding createBinding() {
        return MainFragmentHomeBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void initViews(MainFragmentHomeBinding binding) {
        binding.viewPager.setAdapter(new HomePagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new HomeTabConfigurator(this)).attach();
        binding.ivSearch.setOnClickListener(new SearchClickListener());
        binding.ivRank.setOnClickListener(new RouteClickListener(0));
    }
}
