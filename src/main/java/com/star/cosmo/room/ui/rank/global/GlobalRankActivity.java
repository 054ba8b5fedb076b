package com.star.cosmo.room.ui.rank.global;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.room.ui.rank.RankViewModel;

import app.room.rank.HiltActivity;
import binding.RoomActivityGlobalRankBinding;
import room.rank.RankPagerAdapter;

/**
 * The global ranks over every room (home's rank entry): wealth, charm, guardian and achievement pages
 * of RankPagerAdapter, one tab each; a tap on a user opens his page.
 */
@Route(path = "/module_room/GlobalRankActivity")
public final class GlobalRankActivity extends HiltActivity<RoomActivityGlobalRankBinding, RankViewModel> {
    private static final String[] TITLES = {"财富榜", "魅力榜", "守护榜", "成就榜"};

    @Override
    public RoomActivityGlobalRankBinding createBinding() {
        return RoomActivityGlobalRankBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(RoomActivityGlobalRankBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.vpRank.setAdapter(new RankPagerAdapter(this));
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setPadding(24, 12, 24, 12);
            final int position = i;
            tab.setOnClickListener(v -> binding.vpRank.setCurrentItem(position, false));
            binding.llTabs.addView(tab);
        }
    }
}
