/*
 * Wraps a layout whose only view is its ImageView root; the constructor stores it and getRoot
 * returns it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** Binding of res/layout/splash_activity.xml, whose root is the ImageView. */
public final class SplashBinding implements ViewBinding {
    public final ImageView rootView;

    public SplashBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
