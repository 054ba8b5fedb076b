package cn.tjldxq.star;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.main.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import app.mine.MineFragment;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StarServer;

/** Base of the app's tests: the app on its server stand-in, its screens closed after each test. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCosmoApplication.class)
public abstract class StarTestBase {
    protected final StarServer server = TestServer.SERVER;
    protected final AppRunner app = new AppRunner();

    /** Whether the app navigated to the route: a screen on it was started. */
    protected boolean routed(String path) {
        return app.started.stream().anyMatch(c -> {
            Route route = c.get().getClass().getAnnotation(Route.class);
            return route != null && route.path().equals(path);
        });
    }

    /** Logs the user in (by token), starts the app and returns the main screen it reaches. */
    protected MainActivity launchLoggedIn(int userId) {
        MMKV.mmkvWithID("user_info").encode("token", server.state.login(userId));
        app.launch();
        Activity reached = app.settle(5000);
        assertTrue(AppRunner.describe(reached), reached instanceof MainActivity);
        return (MainActivity) reached;
    }

    /** Logs the user in (by token), starts the app and opens the mine tab. */
    protected MineFragment openMineTab(int userId) {
        MainActivity main = launchLoggedIn(userId);
        main.binding.tabMine.performClick();
        app.settle(2000);
        return (MineFragment) main.tabs[MainActivity.TAB_MINE];
    }

    @After
    public void closeApp() {
        app.finishAll();
        server.state.down = false;
    }
}
