/*
 * Launches the splash screen against the test server and checks its config fetch, its fallbacks
 * and where the login check leads. Each test starts with app.launch and settles for five seconds,
 * then reads CosConfig, MMKV or the router paths recorded by routed(). The config tests cover the
 * server answer, the MMKV "appconfig" cache and the bundled asset, in that order of preference.
 * The login tests seed the "user_info" token, and one follows an offered update into the download
 * service.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.azhon.appupdate.service.DownloadService;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.splash.ui.SplashActivity;
import com.tencent.mmkv.MMKV;

import config.AppConfig;
import cos.CosConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import userdata.UserSession;

/** The splash screen's jobs: the config fetch with its fallbacks, and the login check. */
public class SplashJobsTest extends StarTestBase {


    @Test
    public void configFromTheServerIsAppliedAndCached() {
        app.launch();
        app.settle(5000);
        assertNotNull(AppConfig.thirdPartyConfig);
        assertEquals("star-test-online", CosConfig.bucket);
        assertTrue(CosConfig.imageDir.startsWith("android/image/"));
        // The JSON from the server is cached under "appconfig", and it is the cache that the
        // fallback test reads.
        assertTrue(MMKV.defaultMMKV().decodeString("appconfig", "").contains("star-test-online"));
    }

    @Test
    public void configFallsBackToTheCacheThenTheAssetWhenTheServerIsDown() {
        // With the server down, the online bucket from the cached JSON must be used.
        server.state.down = true;
        MMKV.defaultMMKV().encode("appconfig",
                "{\"cos\":{\"dev\":{\"bucket\":\"cached-dev\",\"region\":\"r\"},\"online\":{\"bucket\":\"cached-online\",\"region\":\"r\"}}}");
        app.launch();
        app.settle(5000);
        assertEquals("cached-online", CosConfig.bucket);

        // All activities are finished before the cache is emptied, so the second launch starts
        // anew and must take the bundled asset's bucket.
        app.finishAll();
        MMKV.defaultMMKV().encode("appconfig", "");
        app.launch();
        app.settle(5000);
        assertEquals("star-online", CosConfig.bucket);
    }

    @Test
    public void loggedOutStartReachesTheLoginRoute() {
        app.launch();
        app.settle(5000);
        assertTrue(routed("/module_account/LoginActivity"));
        assertFalse(routed("/module_main/MainActivity"));
    }

    @Test
    public void loggedInStartChecksTheVersionAndReachesTheMainRoute() {
        int user = server.state.addUser("13900000001", "Ann");
        // A token stored under "user_info" makes the launch a logged-in one.
        MMKV.mmkvWithID("user_info").encode("token", server.state.login(user));
        SplashActivity splash = (SplashActivity) app.launch();
        app.settle(5000);
        // The view model is read through its lazy delegate field.
        CommonViewModel common = (CommonViewModel) splash.commonViewModel$delegate.getValue();
        assertNotNull(common.versionInfo.getValue());
        assertTrue(routed("/module_main/MainActivity"));
        assertTrue(UserSession.getInstance().isLogin());
    }

    /** A version with a download_url: the main screen downloads its APK into the cache folder. */
    @Test
    public void offeredUpdateIsDownloadedByTheMainScreen() throws Exception {
        byte[] apk = "the next version's package".getBytes(StandardCharsets.UTF_8);
        // The APK bytes are stored at the COS path that the version's download_url points to.
        server.state.cosObjects.put("/cos/star-test-online/android/update/cosmo-2.0.apk", apk);
        Map<String, Object> version = new HashMap<>();
        version.put("appVersionNo", "2.0");
        version.put("download_url", server.baseUrl() + "cos/star-test-online/android/update/cosmo-2.0.apk");
        server.state.versions.put("android", version);
        try {
            launchLoggedIn(server.state.addUser("13900000091", "Una"));
        } finally {
            // The offered version is removed once the launch returns or throws, so only this
            // launch is offered the update.
            server.state.versions.remove("android");
        }
        // The main screen's start of the download service is captured through the application's
        // shadow.
        Intent download = shadowOf((Application) app.context()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1).get();
        // Polls up to 100 times at 50 ms, about five seconds, for the service to stop itself.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        // The service stopped itself at the download's end, the APK under the name the main screen gave it.
        File file = new File(app.context().getCacheDir(), "update/cosmo_2.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void refusedSessionLogsOutAndRestarts() {
        // An unknown token is refused by the server, which must leave the session logged out and
        // start at least a second activity.
        MMKV.mmkvWithID("user_info").encode("token", "no-such-token");
        app.launch();
        app.settle(5000);
        assertFalse(UserSession.getInstance().isLogin());
        assertFalse(routed("/module_main/MainActivity"));
        assertTrue(app.started.size() >= 2);
    }
}
