/*
 * Binds the mine_fragment_decoration_goods layout to typed fields. inflate builds the view tree
 * and attaches it to parent only on request, then hands the root to bind. bind looks up the state
 * layout and the recycler view under a root that must be a SwipeRefreshLayout. If a required child
 * is absent, it throws a NullPointerException that names that view's resource.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import com.drake.statelayout.StateLayout;

/** View binding of layout mine_fragment_decoration_goods, in the generated form. */
public final class FragmentDecorationGoodsBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Same object as rootView: the layout's root also serves as the pull-to-refresh container.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentDecorationGoodsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull StateLayout stateLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = rootView;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDecorationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDecorationGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout params. Attaching is
        // done explicitly below, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.mine_fragment_decoration_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDecorationGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: id is set before each lookup, so breaking out leaves id naming the first
        // view not found. For example, if stateLayout exists but recyclerView does not, the
        // message carries R.id.recyclerView's resource name.
        missingId: {
            id = R.id.stateLayout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a SwipeRefreshLayout; any other root type
            // throws ClassCastException instead of the missing-view error.
            return new FragmentDecorationGoodsBinding((SwipeRefreshLayout) rootView, stateLayout, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
