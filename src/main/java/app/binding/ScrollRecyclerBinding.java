/*
 * Holds the views of one layout as final fields: a NestedScrollView that serves as the root, a
 * RecyclerView and a TitleBarView, all supplied by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

public final class ScrollRecyclerBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView recyclerView;
    public final TitleBarView titleBar;

    public ScrollRecyclerBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView, TitleBarView titleBarView) {
        this.rootView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBarView;
    }

    /**
     * getRoot returns the scroll view given as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
