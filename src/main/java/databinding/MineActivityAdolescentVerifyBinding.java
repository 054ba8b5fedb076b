/*
 * View binding for the adolescent verification screen, pairing a back icon and a title with an
 * SmsConfirmationView code input. Inflating goes through the static inflate overloads, which end
 * in bind. bind checks the three children in order and either builds the binding or throws, naming
 * the first one absent.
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
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/** View binding of layout mine_activity_adolescent_verify, in the generated form. */
public final class MineActivityAdolescentVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SmsConfirmationView codeView;

    private MineActivityAdolescentVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull SmsConfirmationView codeView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.codeView = codeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityAdolescentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityAdolescentVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. With a non-null parent the root still
        // receives that parent's layout params, and the explicit addView below handles attaching.
        View root = inflater.inflate(R.layout.mine_activity_adolescent_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityAdolescentVerifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.codeView;
            // The code view is looked up like the plain widgets. If the view found is of some
            // other type, the assignment throws ClassCastException rather than the missing-view
            // error.
            SmsConfirmationView codeView = ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }
            // All three lookups succeeded by this point, so the constructor receives only non-null
            // views.
            return new MineActivityAdolescentVerifyBinding((LinearLayout) rootView, ivBack, tvTitle, codeView);
        }
        // Reached only through a break, when id holds the ID whose lookup returned null.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
