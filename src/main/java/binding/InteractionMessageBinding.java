/*
 * Holds the views of the interaction message page: the list, the state layout that swaps between
 * content and placeholder states, and the pull-to-refresh wrapper. The fragment finds each view
 * itself, hands them to the constructor, and gets the FrameLayout root back through getRoot.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/** Binding of res/layout/message_fragment_interaction.xml (InteractionMessageFragment finds its views). */
public final class InteractionMessageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Plain assignment with no lookup or null check, so a missing view reaches the fragment as
     * null.
     */
    public InteractionMessageBinding(FrameLayout rootView, RecyclerView recyclerView, StateLayout stateLayout,
                                     SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
