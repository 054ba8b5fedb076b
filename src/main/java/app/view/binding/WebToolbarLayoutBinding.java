/*
 * View binding holder that stores a root LinearLayoutCompat, a Toolbar and a WebView as given, and
 * returns the root from getRoot. The constructor takes them in the order root, toolbar, web view,
 * so callers must pass the views in that order.
 */
package app.view.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class WebToolbarLayoutBinding implements ViewBinding {

    public final LinearLayoutCompat root;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebToolbarLayoutBinding(LinearLayoutCompat linearLayoutCompat, Toolbar toolbar, WebView webView) {
        this.root = linearLayoutCompat;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override // g2.a_2
    public View getRoot() {
        return this.root;
    }
}
