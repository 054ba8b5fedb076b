// Stand-in for AgentWeb's MiddlewareWebClientBase: a WebViewClient that hands each call on to the
// next middleware of the chain (none: the WebViewClient defaults).
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {
    private MiddlewareWebClientBase next;

    final void enq(MiddlewareWebClientBase client) {
        this.next = client;
    }

    public final MiddlewareWebClientBase next() {
        return next;
    }

    /**
     * Only these three callbacks pass down the chain in this stub, while AgentWeb's base forwards
     * every WebViewClient callback.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return next != null ? next.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (next != null) {
            next.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (next != null) {
            next.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }
}
