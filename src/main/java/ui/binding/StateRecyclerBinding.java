/*
 * Holds a StateLayout root, a RecyclerView and a StateLayout reference; the constructor only
 * stores them and getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

public final class StateRecyclerBinding implements ViewBinding {
    @NonNull
    public final StateLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Separate field from rootView, and the constructor does not require the two to be the same
     * view.
     */
    @NonNull
    public final StateLayout stateLayout;

    public StateRecyclerBinding(@NonNull StateLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }
}
