/*
 * Inflates mine_activity_guild_member_search and binds its root LinearLayout plus four children:
 * back icon, search field, state layout and recycler view. Callers reach the views through the
 * public final fields after inflate or bind. bind either finds all four or throws, so no field is
 * ever null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import com.drake.statelayout.StateLayout;

/** View binding of layout mine_activity_guild_member_search, in the generated form. */
public final class ActivityGuildMemberSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private: instances come only from bind, after every view is found.
     */
    private ActivityGuildMemberSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etSearch, @NonNull StateLayout stateLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuildMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuildMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters. Attaching happens on the next lines, which
        // need a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_activity_guild_member_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuildMemberSearchBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip to the error path with id still set to
        // that view's ID. For example, a layout without etSearch ends with id equal to
        // R.id.etSearch.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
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
            // Reached only when all four lookups succeed.
            return new ActivityGuildMemberSearchBinding((LinearLayout) rootView, ivBack, etSearch, stateLayout, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
