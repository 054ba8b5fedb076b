/*
 * Wraps ViewBindings.findChildViewById so callers pass the id before the root view.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding lookups with the id first. */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
