// Stand-in for AgentWeb's MiddlewareWebChromeBase: a WebChromeClient that hands each call on to
// the next middleware of the chain.
package com.just.agentweb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MiddlewareWebChromeBase extends WebChromeClient {
    private MiddlewareWebChromeBase next;

    final void enq(MiddlewareWebChromeBase chrome) {
        this.next = chrome;
    }

    public final MiddlewareWebChromeBase next() {
        return next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) {
            next.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }
}
