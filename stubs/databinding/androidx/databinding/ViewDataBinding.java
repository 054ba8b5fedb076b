// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is served only from
// Google's Maven repository, not Maven Central): a binding that holds its root view. No
// observable variables or binding expressions; the bindings here only expose their views.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
