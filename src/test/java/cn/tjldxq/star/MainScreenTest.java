/*
 * Tests the main screen reached by a logged-in start, built on StarTestBase's server state, app
 * runner and login. Each test seeds users or rooms on the server first, then launches, drives the
 * screen by clicking binding views and calls app.settle between steps so the app's work lands
 * before the assertions.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.search.ui.SearchActivity;

import app.home.MainFragment;

import org.junit.Test;

/** The main screen a logged-in start reaches: its tabs, the home tab's search (with its rooms and users) and rank entries. */
public class MainScreenTest extends StarTestBase {

    /**
     * Seeds one user, Bea, and launches the app logged in as that user, returning the main screen.
     */
    private MainActivity startLoggedIn() {
        int user = server.state.addUser("13900000002", "Bea");
        return launchLoggedIn(user);
    }

    @Test
    public void loggedInStartReachesTheMainScreenWithItsTabs() {
        MainActivity main = startLoggedIn();
        assertTrue(main.tabs[MainActivity.TAB_HOME] instanceof MainFragment);
        MainFragment home = (MainFragment) main.tabs[MainActivity.TAB_HOME];
        assertEquals(3, home.binding.tabLayout.getTabCount());
        assertEquals("推荐", home.binding.tabLayout.getTabAt(0).getText().toString());
        assertNotNull(main.mainViewModel);

        // Switching to square hides the home fragment rather than removing it, so the same home
        // instance comes back when its tab is tapped again.
        main.binding.tabSquare.performClick();
        app.settle(500);
        assertEquals(MainActivity.TAB_SQUARE, main.currentTab);
        assertTrue(main.tabs[MainActivity.TAB_SQUARE] instanceof square.recommend.SquareFragment);
        assertTrue(main.tabs[MainActivity.TAB_HOME].isHidden());

        main.binding.tabMine.performClick();
        app.settle(500);
        assertTrue(AppRunner.describe(main).contains("我的"));
        // No settle follows this click: switching back to home updates currentTab and unhides the
        // home fragment before performClick returns.
        main.binding.tabHome.performClick();
        assertEquals(MainActivity.TAB_HOME, main.currentTab);
        assertTrue(!main.tabs[MainActivity.TAB_HOME].isHidden());
    }

    @Test
    public void searchFindsRoomsByNameAndOpensTheTappedOne() {
        // Two rooms by one owner are seeded so the search must filter by name: Moon matches only
        // Moon party.
        int owner = server.state.addUser("13900000003", "Cid");
        int moon = server.state.addRoom(owner, "Moon party");
        server.state.addRoom(owner, "Sun lounge");
        MainActivity main = startLoggedIn();
        ((MainFragment) main.tabs[MainActivity.TAB_HOME]).binding.ivSearch.performClick();
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof SearchActivity);
        SearchActivity search = (SearchActivity) reached;
        search.binding.etSearch.setText("Moon");
        search.binding.tvSearch.performClick();
        app.settle(3000);
        String screen = AppRunner.describe(search);
        assertTrue(screen, screen.contains("Moon party"));
        assertTrue(screen, !screen.contains("Sun lounge"));
        // Exactly one result row is built, and tapping it opens the room screen for that room's
        // id.
        assertEquals(1, search.binding.llResults.getChildCount());
        search.binding.llResults.getChildAt(0).performClick();
        Activity room = app.settle(3000);
        assertTrue(AppRunner.describe(room), room instanceof com.star.cosmo.room.ui.roombase.RoomCommonActivity);
        assertEquals(moon, ((com.star.cosmo.room.ui.roombase.RoomCommonActivity) room).roomId);
        // The view model's first result carries the same room id, tying the row to the searched
        // data.
        assertEquals(moon, search.viewModel.results.getValue().get(0).getRoom().getRoom_id());
    }

    @Test
    public void searchFindsAUserByNameAndOpensHisPage() {
        // The search text is the part of the nickname after the space, so a match is not only from
        // the start of the name.
        int zed = server.state.addUser("13900000025", "Zed Findable");
        MainActivity main = launchLoggedIn(server.state.addUser("13900000026", "Uma"));
        ((MainFragment) main.tabs[MainActivity.TAB_HOME]).binding.ivSearch.performClick();
        SearchActivity search = (SearchActivity) app.settle(3000);
        search.binding.etSearch.setText("Findable");
        search.binding.tvSearch.performClick();
        app.settle(3000);
        assertEquals(1, search.binding.llResults.getChildCount());
        assertTrue(AppRunner.describe(search), AppRunner.describe(search).contains("Zed Findable"));
        search.binding.llResults.getChildAt(0).performClick();
        Activity page = app.settle(3000);
        assertTrue(AppRunner.describe(page), page.getClass().getName().endsWith(".PersonalHomePageActivity"));
        // The personal page receives the found user's id in the extraCommon extra; -1 would mean
        // the extra was absent.
        assertEquals(zed, page.getIntent().getIntExtra("extraCommon", -1));
    }

    @Test
    public void rankEntryOpensTheGlobalRankRoute() {
        MainActivity main = startLoggedIn();
        ((MainFragment) main.tabs[MainActivity.TAB_HOME]).binding.ivRank.performClick();
        app.settle(500);
        // The test checks only that this route was requested, not which screen is on top.
        assertTrue(routed("/module_room/GlobalRankActivity"));
    }
}
