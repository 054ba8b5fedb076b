// Stand-in for Justson's AgentWeb (com.just.agentweb, served only from JitPack): the builder chain
// the app uses, over one android.webkit.WebView added to the given parent. Middleware web clients
// and chrome clients are chained as the library does (each node passes on to the next), the
// JavaScript objects are added to the WebView, and go(url) loads the page.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        MiddlewareWebClientBase webClientHead;
        MiddlewareWebClientBase webClientTail;
        MiddlewareWebChromeBase chromeHead;
        MiddlewareWebChromeBase chromeTail;
        final Map<String, Object> javascriptObjects = new LinkedHashMap<>();
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            if (parent == null) {
                throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            }
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder closeIndicator() {
            return new CommonBuilder(builder);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            builder.securityType = type;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            if (builder.webClientHead == null) {
                builder.webClientHead = client;
            } else {
                builder.webClientTail.enq(client);
            }
            builder.webClientTail = client;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            if (builder.chromeHead == null) {
                builder.chromeHead = chrome;
            } else {
                builder.chromeTail.enq(chrome);
            }
            builder.chromeTail = chrome;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            builder.javascriptObjects.put(name, object);
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            // The open-other-page way and the unknown-URL flag are stored but never read in this
            // stub, which installs no DefaultWebClient; in AgentWeb that client uses them to
            // decide how links leaving the page are handled.
            builder.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            builder.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(builder);
        }
    }

    public static final class PreAgentWeb {
        private final AgentBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(AgentBuilder builder) {
            this.builder = builder;
        }

        /** Creates the WebView in its parent (once). */
        public PreAgentWeb ready() {
            if (agentWeb == null) {
                FrameLayout webParent = new FrameLayout(builder.activity);
                WebView webView = new WebView(builder.activity);
                // Only JavaScript is switched on here, while AgentWeb's own setup applies a fuller
                // set of default WebSettings to the view it creates.
                webView.getSettings().setJavaScriptEnabled(true);
                webParent.addView(webView, new FrameLayout.LayoutParams(-1, -1));
                builder.parent.addView(webParent, builder.layoutParams);
                if (builder.webClientHead != null) {
                    webView.setWebViewClient(builder.webClientHead);
                }
                if (builder.chromeHead != null) {
                    webView.setWebChromeClient(builder.chromeHead);
                }
                for (Map.Entry<String, Object> entry : builder.javascriptObjects.entrySet()) {
                    webView.addJavascriptInterface(entry.getValue(), entry.getKey());
                }
                agentWeb = new AgentWeb(new WebCreator(webView, webParent));
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null) {
                agentWeb.getWebCreator().getWebView().loadUrl(url);
            }
            return agentWeb;
        }
    }
}
