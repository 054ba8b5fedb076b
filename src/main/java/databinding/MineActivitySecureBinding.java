/*
 * View binding for the account security screen: a back icon and six text entries for identity,
 * password, mobile change, login password, refresh and logoff. The static inflate overloads create
 * mine_activity_secure and pass its root to bind. bind checks all seven children in a fixed order
 * and throws on the first one missing. The instance holds them as public fields, with the root
 * private behind getRoot.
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

/** View binding of layout mine_activity_secure, in the generated form. */
public final class MineActivitySecureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvChangeMobile;

    @NonNull
    public final TextView tvLoginPassword;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvLogoff;

    /**
     * Only bind calls this, and only once every lookup has returned non-null; the NonNull marks
     * rest on that.
     */
    private MineActivitySecureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvIdentity, @NonNull TextView tvPassword, @NonNull TextView tvChangeMobile, @NonNull TextView tvLoginPassword, @NonNull TextView tvRefresh, @NonNull TextView tvLogoff) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvIdentity = tvIdentity;
        this.tvPassword = tvPassword;
        this.tvChangeMobile = tvChangeMobile;
        this.tvLoginPassword = tvLoginPassword;
        this.tvRefresh = tvRefresh;
        this.tvLogoff = tvLogoff;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivitySecureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivitySecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached here. When attachToParent is true, the root is added below, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.mine_activity_secure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivitySecureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step assigns id first and then searches the descendants of rootView, so the
            // first failed check leaves id pointing at the missing view.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvIdentity;
            TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
                break missingId;
            }
            id = R.id.tvPassword;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }
            id = R.id.tvChangeMobile;
            TextView tvChangeMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMobile == null) {
                break missingId;
            }
            id = R.id.tvLoginPassword;
            TextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPassword == null) {
                break missingId;
            }
            id = R.id.tvRefresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }
            id = R.id.tvLogoff;
            TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoff == null) {
                break missingId;
            }
            // Seven successful lookups lead here; the root must also be a LinearLayout, or the
            // cast throws ClassCastException.
            return new MineActivitySecureBinding((LinearLayout) rootView, ivBack, tvIdentity, tvPassword, tvChangeMobile, tvLoginPassword, tvRefresh, tvLogoff);
        }
        // If tvRefresh were absent, for example, the five lookups before it would succeed and the
        // message would end with tvRefresh's full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
