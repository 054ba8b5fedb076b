/*
 * Binds the settings screen layout, a LinearLayout root holding a back ImageView and five TextView
 * rows, and exposes those views as public final fields. Both inflate overloads end in bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when all six are found;
 * otherwise it throws with the resource name of the first missing ID.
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

/** View binding of layout mine_activity_settings, in the generated form. */
public final class MineActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvGeneral;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSecure;

    @NonNull
    public final TextView tvTeenMode;

    @NonNull
    public final TextView tvWebSettings;

    /**
     * Private, so every instance comes through bind, which has already checked each reference
     * against null.
     */
    private MineActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvGeneral, @NonNull TextView tvPrivacy, @NonNull TextView tvSecure, @NonNull TextView tvTeenMode, @NonNull TextView tvWebSettings) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvGeneral = tvGeneral;
        this.tvPrivacy = tvPrivacy;
        this.tvSecure = tvSecure;
        this.tvTeenMode = tvTeenMode;
        this.tvWebSettings = tvWebSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the inflated root gets no LayoutParams from a container until
        // something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when asked to attach, so the returned view is the layout
        // root rather than parent. parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.mine_activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and stays set on a break, so it always holds the first ID
        // not found. If ivBack and tvGeneral resolve but tvPrivacy does not, the block exits with
        // id equal to R.id.tvPrivacy, and later IDs are never looked up.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvGeneral;
            TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneral == null) {
                break missingId;
            }
            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            id = R.id.tvSecure;
            TextView tvSecure = ViewBindings.findChildViewById(rootView, id);
            if (tvSecure == null) {
                break missingId;
            }
            id = R.id.tvTeenMode;
            TextView tvTeenMode = ViewBindings.findChildViewById(rootView, id);
            if (tvTeenMode == null) {
                break missingId;
            }
            id = R.id.tvWebSettings;
            TextView tvWebSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvWebSettings == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException instead of the
            // missing-view error.
            return new MineActivitySettingsBinding((LinearLayout) rootView, ivBack, tvGeneral, tvPrivacy, tvSecure, tvTeenMode, tvWebSettings);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
