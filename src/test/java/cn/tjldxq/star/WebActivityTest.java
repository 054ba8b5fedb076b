/*
 * Drives the mine tab's contact-us entry under Robolectric, then checks that the screen it opens
 * is a WebActivity whose embedded web view was asked to load RouteUrls.contactUsUrl.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;

import app.config.RouteUrls;
import app.mine.MineFragment;
import app.web.ui.WebActivity;

public class WebActivityTest extends StarTestBase {
    @Test
    public void contactUsOpensItsPageInTheWebView() {
        MineFragment mine = openMineTab(server.state.addUser("13900000501", "Webb"));
        mine.binding.tvContactUs.performClick();
        Activity web = app.settle(1000);
        assertTrue(AppRunner.describe(web), web instanceof WebActivity);
        // AgentWeb's frame in the screen's container holds the web view.
        ViewGroup frame = (ViewGroup) ((ViewGroup) web.findViewById(R.id.web_container)).getChildAt(0);
        // The Robolectric shadow records the last URL passed to loadUrl without fetching any page,
        // so this checks which address was requested rather than what the page shows.
        assertEquals(RouteUrls.contactUsUrl, shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl());
    }
}
