/*
 * Runs the Robolectric test Run as a standalone program: main hands it to JUnitCore, prints each
 * failure's stack trace to standard error and exits with status 0 only when every test passed,
 * else 1. Run starts the app through AppRunner under TestCosmoApplication and prints the server
 * URL, the application class, the first screen and the screen reached after settle(15000).
 */
package cn.tjldxq.star;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start command: the app under Robolectric from its manifest, printing the screen it reaches. */
public class Launch {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Run.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(application = TestCosmoApplication.class)
    public static class Run {
        @Test
        public void run() {
            System.out.println("server stand-in: " + TestServer.url());
            AppRunner app = new AppRunner();
            Activity first = app.launch();
            System.out.println("app=" + first.getApplication().getClass().getName());
            System.out.println("launched: " + AppRunner.describe(first));
            Activity reached = app.settle(15000);
            System.out.println("screen reached: " + AppRunner.describe(reached));
        }
    }
}
