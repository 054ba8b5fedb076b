/*
 * Supplies the pages of the room ranking pager, and which pages exist depends on RoomManager
 * state, read through isOwner on each call. When isOwner is true there are eight pages, positions
 * 0 to 7, starting with the online list. Otherwise there are four pages: contribution, rank, love
 * and gift. Every created fragment receives the room id in its arguments under the roomId key.
 */
package app.room.love;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.room.gift.RoomManager;
import app.room.rank.RankOnlineFragment;
import app.room.rank.RankContributionFragment;
import app.room.rank.RankFragment;
import app.room.rank.RankGiftFragment;
import app.room.rank.RankLoveFragment;
import app.room.rank.RankCategoryFragment;
import app.room.rank.RankOperationFragment;
import app.room.rank.RankStatisticsFragment;

public final class RoomPagerAdapter extends FragmentStateAdapter {
    public final int roomId;

    public RoomPagerAdapter(FragmentActivity fragmentActivity, int roomId) {
        super(fragmentActivity);
        this.roomId = roomId;
    }

    /**
     * True when the user owns the room or RoomManager's inRoom flag is set. Both getItemCount and
     * createFragment depend on it.
     */
    private final boolean isOwner() {
        return RoomManager.instanceHolder.getInstance().isSelfOwner() || RoomManager.instanceHolder.getInstance().inRoom;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        Fragment onlineFragment;
        boolean isOwner = isOwner();
        Fragment keepAliveFragment = null;
        // The same fragment class sits at different positions in the two layouts. For example,
        // position 2 is RankFragment when isOwner is true and RankLoveFragment otherwise.
        if (isOwner) {
            if (position == 0) {
                onlineFragment = new RankOnlineFragment();
                keepAliveFragment = onlineFragment;
            } else if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            if (position != 5) {
                                if (position != 6) {
                                    if (position == 7) {
                                        keepAliveFragment = new RankOperationFragment();
                                    } else {
                                        // Positions past the page count throw here, so
                                        // setArguments below is never reached with a null
                                        // fragment.
                                        throw new IllegalArgumentException("Invalid position");
                                    }
                                } else {
                                    keepAliveFragment = new RankCategoryFragment();
                                }
                            } else {
                                keepAliveFragment = new RankStatisticsFragment();
                            }
                        } else {
                            keepAliveFragment = new RankGiftFragment();
                        }
                    } else {
                        keepAliveFragment = new RankLoveFragment();
                    }
                } else {
                    keepAliveFragment = new RankFragment();
                }
            } else {
                keepAliveFragment = new RankContributionFragment();
            }
        } else if (position == 0) {
            onlineFragment = new RankContributionFragment();
            keepAliveFragment = onlineFragment;
        } else if (position == 1) {
            onlineFragment = new RankFragment();
            keepAliveFragment = onlineFragment;
        } else if (position == 2) {
            onlineFragment = new RankLoveFragment();
            keepAliveFragment = onlineFragment;
        } else if (position == 3) {
            onlineFragment = new RankGiftFragment();
            keepAliveFragment = onlineFragment;
        } else {
            throw new IllegalArgumentException("Invalid position");
        }
        // A fresh Bundle per fragment lets FragmentStateAdapter recreate a destroyed page with its
        // room id still in its arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", this.roomId);
        keepAliveFragment.setArguments(bundle);
        return keepAliveFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Must equal the highest position createFragment accepts plus one: 8 covers 0 to 7, and 4
        // covers 0 to 3.
        return isOwner() ? 8 : 4;
    }
}
