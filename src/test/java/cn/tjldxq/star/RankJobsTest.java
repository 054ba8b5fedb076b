/*
 * Checks the room rank screen, opened from the room's title bar, against gift records seeded in
 * the fake server. A fresh user enters the room through search, then the test reads the
 * contribution, charm and online tabs in turn. rows() turns each list row into its rank, name and
 * value joined by spaces, so an expectation reads like "1 Bob 350". The seeded gifts include one
 * in another room and one from yesterday, and the expected rows show that each tab's default view
 * sums today's gifts in this room per user, while the period picker switches to yesterday.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.search.ui.SearchActivity;
import com.tencent.mmkv.MMKV;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import app.home.MainFragment;
import app.room.rank.RankContributionFragment;
import app.room.rank.RankFragment;
import app.room.rank.RankOnlineFragment;
import binding.RoomFragmentRankContributionPageBinding;
import binding.RoomFragmentRankOnlinePageBinding;
import databinding.RankBinding;

import org.junit.Test;

/** The room's ranks, from the room screen's title: contribution and charm ranks computed from the room's gifts, and its users. */
public class RankJobsTest extends StarTestBase {
    /** Starts the app logged in as name, searches the room by its name on the main screen and taps it. */
    private RoomCommonActivity enter(String name, String room) {
        // The phone number is built from the current user count so each added user gets a
        // different one; with 3 users it is "1360000" + 1003, that is "13600001003".
        int me = server.state.addUser("1360000" + (1000 + server.state.users.size()), name);
        MainActivity main = launchLoggedIn(me);
        ((MainFragment) main.tabs[MainActivity.TAB_HOME]).binding.ivSearch.performClick();
        // settle returns the activity now in front; the cast assumes the search icon opened the
        // search screen.
        SearchActivity search = (SearchActivity) app.settle(3000);
        search.binding.etSearch.setText(room);
        search.binding.tvSearch.performClick();
        app.settle(3000);
        // Taps the first search result, which the search by the room's exact name is expected to
        // return.
        search.binding.llResults.getChildAt(0).performClick();
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof RoomCommonActivity);
        return (RoomCommonActivity) reached;
    }

    /** The texts of the list's rows, each row's texts joined by spaces. */
    private static List<String> rows(RecyclerView list) {
        // A fixed 720 by 1280 layout creates view holders for the rows that fit; the lists checked
        // here are short enough, and a row beyond that height would have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            List<String> texts = new ArrayList<>();
            // Only the ids a row has are collected, so an online row with just a name gives "Ann",
            // while a rank row gives "2 Ann 100".
            for (int id : new int[] {R.id.tv_number, R.id.tv_name, R.id.tv_value}) {
                TextView text = row.findViewById(id);
                if (text != null) {
                    texts.add(text.getText().toString());
                }
            }
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    @Test
    public void roomRanksFromTheTitleRankButton() {
        int olga = server.state.addUser("1350000" + (1000 + server.state.users.size()), "Olga");
        int bob = server.state.addUser("1350000" + (1000 + server.state.users.size()), "Bob");
        int roomId = server.state.addRoom(olga, "Gift lounge");
        int otherRoom = server.state.addRoom(olga, "Other lounge");
        RoomCommonActivity room = enter("Ann", "Gift lounge");
        // enter does not return the new user's id, so Ann's id is found from the token her login
        // stored in MMKV.
        int ann = server.state.userOf(MMKV.mmkvWithID("user_info").decodeString("token", ""));
        // Records are room, sender, receiver and amount: Bob's 300 and 50 make his contribution
        // 350 and Ann's 100 makes hers 100, while Olga's charm is 300 + 100 = 400 and Ann's is 50.
        server.state.addGiftRecord(roomId, bob, olga, 300);
        server.state.addGiftRecord(roomId, ann, olga, 100);
        server.state.addGiftRecord(roomId, bob, ann, 50);
        // Made in the other room, so it appears in neither rank.
        server.state.addGiftRecord(otherRoom, ann, bob, 5000);
        // Dated yesterday, so it is missing from today's rows and is the only row, "1 Ann 1000",
        // once yesterday is picked.
        server.state.addGiftRecord(roomId, ann, bob, 1000, yesterdayNoon());

        ((app.room.roombase.GuestRoomFragment) room.roomFragment).binding.titleView.getRankView().performClick();
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof VoiceRoomRankActivity);
        VoiceRoomRankActivity ranks = (VoiceRoomRankActivity) reached;
        // The rank screen is handed the id of the room it was opened from.
        assertEquals(roomId, ranks.roomId);

        // Contribution: today's senders in this room.
        RankContributionFragment contribution = (RankContributionFragment) ranks.page;
        RoomFragmentRankContributionPageBinding page = (RoomFragmentRankContributionPageBinding) contribution.mBinding;
        assertEquals(List.of("1 Bob 350", "2 Ann 100"), rows(page.rvList));
        // Yesterday's from the period picker.
        page.tvSelect.performClick();
        ranks.getWindow().getDecorView().findViewById(R.id.tv_yesterday).performClick();
        app.settle(2000);
        // The picker's label changes to the chosen period after the reload.
        assertEquals("昨日", page.tvSelect.getText().toString());
        assertEquals(List.of("1 Ann 1000"), rows(page.rvList));

        // Charm: today's receivers.
        ((TextView) ranks.getBinding().llTabs.getChildAt(1)).performClick();
        app.settle(2000);
        RankBinding charm = (RankBinding) ((RankFragment) ranks.page).mBinding;
        assertEquals(List.of("1 Olga 400", "2 Ann 50"), rows(charm.rvList));

        // The room's users.
        ((TextView) ranks.getBinding().llTabs.getChildAt(2)).performClick();
        app.settle(2000);
        RoomFragmentRankOnlinePageBinding online = (RoomFragmentRankOnlinePageBinding) ((RankOnlineFragment) ranks.page).mBinding;
        // The count is 1 because only Ann entered the room; Olga owns it but never joined.
        assertEquals("(1)", online.tvOnlineCount.getText().toString());
        assertEquals(List.of("Ann"), rows(online.rvList));

        // The back icon finishes the rank screen.
        ranks.getBinding().ivBack.performClick();
        assertTrue(ranks.isFinishing());
    }

    /** Yesterday at noon, in epoch seconds. */
    private static long yesterdayNoon() {
        // Noon of the previous day in the system time zone, as epoch seconds, which is the unit
        // the gift record takes.
        return LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
