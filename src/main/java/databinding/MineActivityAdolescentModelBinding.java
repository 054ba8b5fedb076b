/*
 * View binding for the adolescent mode screen. inflate turns mine_activity_adolescent_model into a
 * view tree. bind checks that the back icon, the state text and the switch text are present. The
 * instance then exposes those views and keeps the root private behind getRoot.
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

/** View binding of layout mine_activity_adolescent_model, in the generated form. */
public final class MineActivityAdolescentModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSwitch;

    private MineActivityAdolescentModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvState, @NonNull TextView tvSwitch) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvState = tvState;
        this.tvSwitch = tvSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityAdolescentModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityAdolescentModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added by hand below, so a
        // true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.mine_activity_adolescent_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityAdolescentModelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id before searching, so breaking out of the labelled block
        // lets the code after it report exactly the view that is missing.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }
            id = R.id.tvSwitch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }
            // Reached only when all three views were found; the root must also be a LinearLayout,
            // or this cast throws.
            return new MineActivityAdolescentModelBinding((LinearLayout) rootView, ivBack, tvState, tvSwitch);
        }
        // For a missing tvSwitch, for example, the message ends with its full resource name as
        // returned by getResourceName.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
