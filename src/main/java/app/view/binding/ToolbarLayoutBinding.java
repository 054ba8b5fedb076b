/*
 * View binding holder that stores a root LinearLayoutCompat, a Toolbar and a second
 * LinearLayoutCompat as given, and returns the root from getRoot. The constructor takes them in
 * the order root, toolbar, content layout, which differs from the field order.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {

    public final LinearLayoutCompat root;
    public final LinearLayoutCompat contentLayout;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(LinearLayoutCompat linearLayoutCompat, Toolbar toolbar, LinearLayoutCompat linearLayout2) {
        this.root = linearLayoutCompat;
        this.contentLayout = linearLayout2;
        this.toolbar = toolbar;
    }

    @Override // g2.a_2
    public View getRoot() {
        return this.root;
    }
}
