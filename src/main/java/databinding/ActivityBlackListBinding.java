/*
 * Inflates mine_activity_black_list and looks up its four child views by ID, holding them together
 * with the root. Both inflate overloads end in bind, which either builds the binding or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import com.drake.statelayout.StateLayout;

/** View binding of layout mine_activity_black_list, in the generated form. */
public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final LinearLayout llBlackList;

    @NonNull
    public final TextView tvLoadMore;

    private ActivityBlackListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull StateLayout stateLayout, @NonNull LinearLayout llBlackList, @NonNull TextView tvLoadMore) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.stateLayout = stateLayout;
        this.llBlackList = llBlackList;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form creates a view with no parent that is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand below, so bind always gets the
        // layout's own root. A null parent with attachToParent true would throw.
        View root = inflater.inflate(R.layout.mine_activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found. The order is ivBack, stateLayout, llBlackList, tvLoadMore.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.stateLayout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.llBlackList;
            LinearLayout llBlackList = ViewBindings.findChildViewById(rootView, id);
            if (llBlackList == null) {
                break missingId;
            }
            id = R.id.tvLoadMore;
            TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // ClassCastException.
            return new ActivityBlackListBinding((LinearLayout) rootView, ivBack, stateLayout, llBlackList, tvLoadMore);
        }
        // getResourceName turns the missing ID into its package:type/entry name for the exception
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
