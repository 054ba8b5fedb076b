/*
 * Binds mine_fragment_store: a SwipeRefreshLayout root, also exposed as refreshLayout, holding two
 * RecyclerViews, rv_box and rv_gift. Only the three-argument inflate exists, so callers pass
 * parent and the attach flag explicitly. bind finds both lists and otherwise throws a
 * NullPointerException naming the first one missing.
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

/** View binding of layout mine_fragment_store (the backpack's gift page, app.mine.shop.StoreFragment), in the generated form. */
public final class MineFragmentStoreBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvBox;

    @NonNull
    public final RecyclerView rvGift;

    private MineFragmentStoreBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvBox, @NonNull RecyclerView rvGift) {
        this.rootView = rootView;
        // Alias of rootView: the root is the refresh container.
        this.refreshLayout = rootView;
        this.rvBox = rvBox;
        this.rvGift = rvGift;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_fragment_store, parent, false);
        // With attachToParent true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentStoreBinding bind(@NonNull View rootView) {
        // id is set before each lookup, and the nested ifs fall through to the throw with that id.
        // For example, if rv_box exists but rv_gift does not, rv_gift's resource name is reported.
        int id = R.id.rv_box;
        RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
        if (rvBox != null) {
            id = R.id.rv_gift;
            RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift != null) {
                return new MineFragmentStoreBinding((SwipeRefreshLayout) rootView, rvBox, rvGift);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
