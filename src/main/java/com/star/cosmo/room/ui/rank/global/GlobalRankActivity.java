package com.star.cosmo.room.ui.rank.global;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.di.HiltActivity;
import binding.RoomActivityGlobalRankBinding;
import room.rank.RankPagerAdapter;

/**
 * The global ranks over every room (home's rank entry): wealth, charm, guardian and achievement pages
 * of RankPagerAdapter, one tab each; a tap on a user opens his page. No first-commit base fits it
 * (app.room.rank.HiltActivity injects VoiceRoomRankActivity only), so it takes the app's Hilt base.
 */
@Route(path = "/module_room/GlobalRankActivity")
public final class GlobalRankActivity extends HiltActivity {
    private static final String[] TITLES = {"财富榜", "魅力榜", "守护榜", "成就榜"};

    public RoomActivityGlobalRankBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RoomActivityGlobalRankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new app.device.ClickDispatcher(this, 3));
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
