package cn.tjldxq.star;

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

    @After
    public void closeApp() {
        app.finishAll();
        server.state.down = false;
    }
}
