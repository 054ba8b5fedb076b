package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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
        assertEquals(RouteUrls.contactUsUrl, shadowOf(((WebActivity) web).agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }
}
