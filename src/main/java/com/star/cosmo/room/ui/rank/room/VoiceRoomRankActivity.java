package com.star.cosmo.room.ui.rank.room;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.room.ui.rank.RankViewModel;

import app.room.rank.HiltActivity;
import app.room.rank.RankContributionFragment;
import app.room.rank.RankFragment;
import app.room.rank.RankOnlineFragment;
import binding.RoomActivityVoiceRoomRankBinding;
import cn.tjldxq.star.R;

/**
 * A room's ranks (extra extraRoomId), opened from the room title's rank button: the contribution rank
 * (senders), the charm rank (receivers) and the room's users, one page at a time, each given the room
 * id under "roomId". The first commit's pager for these pages (app/room/love/RoomPagerAdapter, with
 * the love, gift, statistics and operation pages) is not in the build yet.
 */
@Route(path = "/module_room/VoiceRoomRankActivity")
public final class VoiceRoomRankActivity extends HiltActivity<RoomActivityVoiceRoomRankBinding, RankViewModel> {
    public static final String EXTRA_ROOM_ID = "extraRoomId";
    private static final String[] TITLES = {"贡献榜", "魅力榜", "在线"};

    public int roomId;
    /** The page shown. */
    public Fragment page;

    @Override
    public RoomActivityVoiceRoomRankBinding createBinding() {
        return RoomActivityVoiceRoomRankBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(RoomActivityVoiceRoomRankBinding binding) {
        roomId = getIntent().getIntExtra(EXTRA_ROOM_ID, 0);
        binding.ivBack.setOnClickListener(v -> finish());
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setPadding(24, 12, 24, 12);
            final int position = i;
            tab.setOnClickListener(v -> showPage(position));
            binding.llTabs.addView(tab);
        }
        showPage(0);
    }

    /** Shows the page at position: 0 contribution, 1 charm, 2 the room's users. */
    public void showPage(int position) {
        Fragment fragment = position == 0 ? new RankContributionFragment()
                : position == 1 ? new RankFragment() : new RankOnlineFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("roomId", roomId);
        fragment.setArguments(arguments);
        page = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
    }
}
