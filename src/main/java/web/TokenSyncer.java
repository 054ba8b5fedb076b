package web;

import android.webkit.CookieManager;

/** Hands the session to the web pages: one cookie pair for one host, written to the WebView cookie store. */
public final class TokenSyncer {
    private TokenSyncer() {
    }

    public static void sync(String url, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(url, cookie);
        manager.flush();
    }
}
