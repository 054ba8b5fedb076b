/*
 * Logs a new user in and reads back the cookies the app set in WebView's CookieManager. One host
 * must carry both the token and the user id, while the other carries only the token.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import com.tencent.mmkv.MMKV;

import org.junit.Test;

/** A session the server confirms at start is handed to the web pages as cookies (app/setup LoginInfoObserver). */
public class TokenSyncToWebCookiesTest extends StarTestBase {
    @Test
    public void confirmedSessionSetsTheWebCookies() {
        int user = server.state.addUser("13900000002", "Bea");
        launchLoggedIn(user);
        // This is the token launchLoggedIn stored in MMKV, which is the value the cookies must
        // carry.
        String token = MMKV.mmkvWithID("user_info").decodeString("token");
        String checkout = CookieManager.getInstance().getCookie("https://checkout-one.example");
        assertTrue(checkout, checkout.contains("token=" + token) && checkout.contains("user_id=" + user));
        String files = CookieManager.getInstance().getCookie("https://files-main.example");
        assertTrue(files, files.contains("token=" + token) && !files.contains("user_id"));
    }
}
