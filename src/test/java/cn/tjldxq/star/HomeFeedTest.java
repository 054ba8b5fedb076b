/*
 * Drives the main screen's home tab against the test server: the recommend feed with its paging,
 * pull-to-refresh, my-room row and footprints, and the party page's banners and category tabs.
 * Each test starts with no rooms, banners or categories and two fresh users, logs in as the first
 * and adds rooms owned by the second. Pages are picked by setting the home ViewPager2's item and
 * looking the page fragment up by its tag, and rows are reached by laying lists out by hand. Taps
 * are followed by settle, which also idles the main looper so layout runs between turns, and the
 * asserts check the shown data, routes taken and which room the room screen was started with.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.event.FootMarkEvent;
import app.footmark.FootMarkManager;
import app.home.HomeFragment;
import app.home.HomeFragment3;
import app.home.MainFragment;
import app.home.RoomListFragment;
import app.ui.click.BannerImageAdapter;
import app.ui.click.FootMarkAdapter;

import com.star.cosmo.home.bean.FootMarkBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.create.CreateRoomActivity;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The home tab's jobs: the recommend feed, my room / create room, footprints, the party page. */
public class HomeFeedTest extends StarTestBase {
    /**
     * The logged-in user, fresh for each test.
     */
    private int user;
    /**
     * Owner of the rooms the tests add, so none of them is the logged-in user's own room.
     */
    private int owner;

    /**
     * Rooms, banners and categories are cleared before each test so the feeds hold only what that
     * test adds; users are not cleared.
     */
    @Before
    public void freshHome() {
        server.state.rooms.clear();
        server.state.banners.clear();
        server.state.categories.clear();
        user = server.state.addUser("13900000011", "Dora");
        owner = server.state.addUser("13900000012", "Eli");
    }

    private MainActivity startLoggedIn() {
        return launchLoggedIn(user);
    }

    /** Lets the app run, with frames drawn (layout) between the looper's turns. */
    private Activity settle(long ms) {
        // The app is settled, the main looper idled 100 ms so pending layout passes run, then the
        // app is settled 300 ms more; the activity returned is the one then in front.
        app.settle(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return app.settle(300);
    }

    private static <T extends Fragment> T page(MainActivity main, int position) {
        // Page selection happens without smooth scrolling, and the looper is idled so the page
        // fragment is attached before it is looked up by the tag "f" + position. A wrong type
        // argument fails with a ClassCastException at the caller.
        MainFragment home = (MainFragment) main.tabs[MainActivity.TAB_HOME];
        home.binding.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        @SuppressWarnings("unchecked")
        T page = (T) home.getChildFragmentManager().findFragmentByTag("f" + position);
        return page;
    }

    /** The room screen was started with this room. */
    private boolean roomOpened(int roomId) {
        Activity now = app.current();
        // Matches by class-name suffix and by the extraRoomId extra, which reads 0 when absent.
        return now.getClass().getName().endsWith("RoomCommonActivity") && now.getIntent().getIntExtra("extraRoomId", 0) == roomId;
    }

    private static List<Integer> roomIds(HomeFragment3 feed) {
        List<Integer> ids = new ArrayList<>();
        // Entries without a room (the banner row and other header rows) are skipped.
        for (QuickMultipleEntity e : feed.getQuickAdapter().getData()) {
            if (e.getRoom() != null) {
                ids.add(e.getRoom().getRoom_id());
            }
        }
        return ids;
    }

    private static View rowOf(RecyclerView list, int position) {
        // The list is scrolled to the position and laid out at 1080 × 1920 so a view holder is
        // bound for it; a row that was not bound fails the assert.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void recommendFeedLoadsPagesWithoutDuplicatesAndATappedRoomOpens() {
        List<Integer> rooms = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Scores fall as i rises (1900 down to 800), so the server ranks the rooms in the
            // order they were added; the first page holds ten.
            rooms.add(server.state.addRoom(owner, "Room " + i, 1, 2000 - i * 100));
        }
        server.state.addBanner(1, "http://127.0.0.1/b1.png", 1, "http://127.0.0.1/news", 0);
        MainActivity main = startLoggedIn();
        HomeFragment3 feed = page(main, 0);
        settle(2000);
        assertEquals(rooms.subList(0, 10), roomIds(feed));
        assertEquals(1, feed.getQuickAdapter().getData().get(0).getBannerList().size());

        // A hotter room opens before page 2 is read: the server's page 2 now starts with room 10 again.
        server.state.addRoom(owner, "Hot room", 1, 5000);
        RecyclerView list = feed.binding.rvList;
        // Binding the last row makes the adapter load the next page.
        rowOf(list, feed.getQuickAdapter().getItemCount() - 1);
        settle(2000);
        List<Integer> ids = roomIds(feed);
        // The page read after the hot room was added starts with room 10 again, yet the feed holds
        // rooms 1 to 12 once each: the repeated room is dropped and the hot room, ranked on page
        // 1, is not added.
        assertEquals(rooms, ids);
        assertEquals(ids.size(), new HashSet<>(ids).size());
        assertEquals("没有更多了", feed.getQuickAdapter().getLoadMoreModule().statusText());

        // Two rows come before the rooms (positions 0 and 1), so position 4 is the third room.
        rowOf(list, 4).performClick();
        settle(1000);
        assertTrue(roomOpened(rooms.get(2)));
    }

    @Test
    public void aPullToRefreshAfterTheFeedsEndShowsItsRoomsAgain() throws Exception {
        int room = server.state.addRoom(owner, "Refreshed room", 1, 700);
        MainActivity main = startLoggedIn();
        HomeFragment3 feed = page(main, 0);
        settle(2000);
        assertEquals(List.of(room), roomIds(feed));
        assertEquals("没有更多了", feed.getQuickAdapter().getLoadMoreModule().statusText());

        // The list pulled down: SwipeRefreshLayout calls its listener once its spinner (a view animation,
        // which Robolectric does not draw) has settled.
        SwipeRefreshLayout pulled = feed.binding.srLayout;
        // getDeclaredField throws NoSuchFieldException, declared by the test, if the field is not
        // there.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pulled)).onRefresh();
        settle(2000);
        rowOf(feed.binding.rvList, feed.getQuickAdapter().getItemCount() - 1);
        settle(2000);
        // The refresh ends its spinner and shows the single room again after the list had reached
        // its end.
        assertFalse(pulled.isRefreshing());
        assertEquals(List.of(room), roomIds(feed));
    }

    @Test
    public void myRoomAsksUnverifiedUsersForRealNameLetsVerifiedOnesCreateAndListsAndReopensTheCreatedOne() {
        MainActivity main = startLoggedIn();
        HomeFragment3 feed = page(main, 0);
        settle(1500);
        // Row 1 holds the my-room button; with no room owned it reads 创建房间.
        View myRoom = rowOf(feed.binding.rvList, 1).findViewById(cn.tjldxq.star.R.id.tv_my_room);
        assertEquals("创建房间", ((android.widget.TextView) myRoom).getText().toString());

        myRoom.performClick();
        settle(1500);
        DialogFragment dialog = feed.getRealNameDialog();
        assertNotNull(dialog);
        assertEquals("创建房间需要实名认证", ((android.widget.TextView) dialog.requireView().findViewById(cn.tjldxq.star.R.id.tv_title)).getText().toString());
        dialog.requireView().findViewById(cn.tjldxq.star.R.id.positiveButton).performClick();
        settle(500);
        assertTrue(routed("/module_mine/RealNameAuthenticationActivity"));

        server.state.users.get(user).put("identity_verified", 1);
        // loadData reloads the feed so the new verified flag is used for the next tap.
        feed.loadData();
        settle(1500);
        myRoom.performClick();
        settle(1000);
        assertTrue(routed("/module_room/CreateRoomActivity"));

        // The room created there opens, numbered, and is then live: on the party page and as my room.
        server.state.addCategory("交友");
        // The create form's first child is the name field and its second the button that submits
        // it.
        ViewGroup form = (ViewGroup) ((CreateRoomActivity) app.current()).getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) form.getChildAt(0)).setText("Dora's room");
        form.getChildAt(1).performClick();
        Activity created = settle(2000);
        // The opened room's id is read from the intent, and the room screen's description shows it
        // as "ID n".
        int mine = created.getIntent().getIntExtra("extraRoomId", 0);
        assertTrue(AppRunner.describe(created), AppRunner.describe(created).contains("ID " + mine));
        created.finish();
        settle(1000);
        page(main, 1);
        settle(2000);
        // The party page's first category list is found by the tag "f0" in the activity's fragment
        // manager; the new room is its first entry.
        RoomListFragment party = (RoomListFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(mine, ((QuickMultipleEntity) party.getAdapter().getData().get(0)).getRoom().getRoom_id());
        // onResume makes the feed reload, so row 1 now reads 我的房间 and opens the created room.
        feed.onResume();
        settle(1500);
        View row = rowOf(feed.binding.rvList, 1);
        assertEquals("我的房间", ((android.widget.TextView) row.findViewById(cn.tjldxq.star.R.id.tv_my_room)).getText().toString());
        row.findViewById(cn.tjldxq.star.R.id.tv_my_room).performClick();
        settle(1000);
        assertTrue(roomOpened(mine));
    }

    @Test
    public void footprintsKeepTheTenNewestRoomsAndATappedOneOpens() {
        List<Integer> rooms = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            rooms.add(server.state.addRoom(owner, "Trip " + i, 1, 1000 - i));
        }
        MainActivity main = startLoggedIn();
        HomeFragment3 feed = page(main, 0);
        settle(1500);
        RecyclerView list = feed.binding.rvList;
        // Rows 2 and 3 are Trip 1 and Trip 2; Trip 1 is entered, then Trip 2, then Trip 1 again.
        rowOf(list, 2).performClick();
        settle(500);
        rowOf(list, 3).performClick();
        settle(500);
        rowOf(list, 2).performClick();
        settle(1000);

        List<FootMarkBean> kept = FootMarkManager.getInstance().getFootMarkList();
        // The newest entry comes first and a room entered again moves to the front instead of
        // being listed twice, so Trip 1 is ahead of Trip 2.
        assertEquals(List.of(rooms.get(0), rooms.get(1)), List.of(kept.get(0).getId(), kept.get(1).getId()));
        RecyclerView footmarks = rowOf(list, 1).findViewById(cn.tjldxq.star.R.id.rv_footmark);
        FootMarkAdapter adapter = (FootMarkAdapter) footmarks.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertTrue(AppRunner.describe(main), AppRunner.describe(main).contains("Trip 2"));

        // Rooms entered elsewhere come as events too; only the ten newest stay.
        for (int i = 0; i < 10; i++) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new FootMarkEvent(900 + i, "Far " + i, null));
            settle(100);
        }
        settle(1000);
        kept = FootMarkManager.getInstance().getFootMarkList();
        assertEquals(10, kept.size());
        // Far 9 (id 909), posted last, is newest and first; ten posted events push Trip 2 out of a
        // list that keeps ten.
        assertEquals(909, kept.get(0).getId());
        assertFalse(kept.stream().anyMatch(f -> f.getId() == rooms.get(1)));

        footmarks = rowOf(list, 1).findViewById(cn.tjldxq.star.R.id.rv_footmark);
        rowOf(footmarks, 9).performClick();
        settle(1000);
        assertTrue(roomOpened(rooms.get(0)));
    }

    @Test
    public void partyPageShowsBannersAndCategoryTabsAndATappedRoomOpens() {
        int music = server.state.addCategory("音乐");
        int games = server.state.addCategory("游戏");
        int song = server.state.addRoom(owner, "Song hall", music, 300);
        server.state.addRoom(owner, "Dice den", games, 200);
        server.state.addBanner(2, "http://127.0.0.1/p1.png", 1, "http://127.0.0.1/event", 0);
        server.state.addBanner(2, "http://127.0.0.1/p2.png", 2, null, song);
        MainActivity main = startLoggedIn();
        HomeFragment party = page(main, 1);
        settle(2000);
        ui.binding.HomePartyPageBinding binding = (ui.binding.HomePartyPageBinding) party.binding;
        // The banner adapter's real count is the two type-2 banners.
        assertEquals(2, ((BannerImageAdapter) binding.banner.getAdapter()).getRealCount());
        // One tab per category with rooms: 音乐 first and 游戏 second, in the order added.
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals("游戏", binding.tabLayout.getTabAt(1).getText().toString());
        assertFalse(binding.refreshLayout.isRefreshing());

        // The banner shows its first item (the web one) at start; a tap opens its page.
        RecyclerView pages = (RecyclerView) binding.banner.getViewPager2().getChildAt(0);
        // The banner's current page at start is the first banner, which carries a link and routes
        // to the web module.
        rowOf(pages, binding.banner.getViewPager2().getCurrentItem()).performClick();
        settle(500);
        assertTrue(routed("/module_web/WebActivity"));

        RoomListFragment songs = (RoomListFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertNotNull(songs);
        // The first tab's list holds only the room in 音乐.
        assertEquals(1, songs.getAdapter().getData().size());
        rowOf(songs.list, 0).performClick();
        settle(1000);
        assertTrue(roomOpened(song));
    }
}
