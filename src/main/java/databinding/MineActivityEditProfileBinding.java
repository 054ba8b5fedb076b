/*
 * View binding for the profile editing screen, with a back icon, the avatar image and its label,
 * and the nickname, intro and region texts. inflate builds the tree from
 * mine_activity_edit_profile and passes its root to bind. bind checks the six children one by one
 * before it constructs the binding. Callers then read the public fields and get the root from
 * getRoot.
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

/** View binding of layout mine_activity_edit_profile, in the generated form. */
public final class MineActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvRegion;

    /**
     * This constructor is private, so instances come only from bind, after every lookup has
     * returned a view.
     */
    private MineActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivAvatar, @NonNull TextView tvAvatar, @NonNull TextView tvNickname, @NonNull TextView tvIntro, @NonNull TextView tvRegion) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.tvAvatar = tvAvatar;
        this.tvNickname = tvNickname;
        this.tvIntro = tvIntro;
        this.tvRegion = tvRegion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached; a non-null parent only provides layout params at this
        // point, and a true flag then needs that parent for addView below.
        View root = inflater.inflate(R.layout.mine_activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityEditProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The six lookups run top to bottom, so if both ivAvatar and tvRegion were absent, the
            // exception would name ivAvatar.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvAvatar;
            TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }
            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }
            id = R.id.tvIntro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }
            id = R.id.tvRegion;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException at
            // this cast.
            return new MineActivityEditProfileBinding((LinearLayout) rootView, ivBack, ivAvatar, tvAvatar, tvNickname, tvIntro, tvRegion);
        }
        // getResourceName turns the failing integer ID back into its package-qualified name for
        // the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
