/*
 * Holds the views of one layout as final fields, with a FrameLayout as the root plus a
 * RecyclerView, a SwipeRefreshLayout and a StateLayout, all supplied by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

public final class StateLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final StateLayout stateLayout;

    /**
     * Argument order differs from field order: the StateLayout comes before the
     * SwipeRefreshLayout.
     */
    public StateLayoutBinding(FrameLayout frameLayout, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = frameLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = swipeRefreshLayout;
    }

    /**
     * getRoot returns the FrameLayout.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
