// Stand-in for AgentWeb's WebCreator: the page's WebView and the layout holding it.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebCreator {
    private final WebView webView;
    private final ViewGroup webParentLayout;

    WebCreator(WebView webView, ViewGroup webParentLayout) {
        this.webView = webView;
        this.webParentLayout = webParentLayout;
    }

    public WebView getWebView() {
        return webView;
    }

    public ViewGroup getWebParentLayout() {
        return webParentLayout;
    }
}
