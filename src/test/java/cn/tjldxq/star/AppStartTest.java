/*
 * Launches the app from its manifest entry and checks the first screen: the application object is
 * a CosmoApplication with its appInitializer set, the activity shown is SplashActivity, and its
 * layout holds the splash_image view.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.star.cosmo.CosmoApplication;
import com.star.cosmo.splash.ui.SplashActivity;

import org.junit.Test;

public class AppStartTest extends StarTestBase {
    @Test
    public void appStartsFromManifestOnTheSplashLayout() {
        Activity launched = app.launch();
        assertTrue(launched.getApplication() instanceof CosmoApplication);
        assertNotNull(((CosmoApplication) launched.getApplication()).appInitializer);
        assertEquals(SplashActivity.class, launched.getClass());
        ImageView splash = launched.findViewById(R.id.splash_image);
        assertNotNull(splash);
    }
}
