package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.tjldxq.star.R;

import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.click.HomePagerAdapter;

import databinding.MainFragmentHomeBinding;

/**
 * The main screen's home tab: the page tabs named by R.array.home_tab_list over a pager, the
 * search entry and the rank entry; the pages come from HomePagerAdapter (recommend, party pages).
 */
public final class MainFragment extends Fragment {
    public MainFragmentHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainFragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.viewPager.setAdapter(new HomePagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new HomeTabConfigurator(this)).attach();
        binding.ivSearch.setOnClickListener(new SearchClickListener());
        binding.ivRank.setOnClickListener(new RouteClickListener(0));
    }
}
