/*
 * Inflates business_activity_noble and keeps its root LinearLayout with the back icon and two text
 * views, tvGrade and tvBuy. bind checks ivBack, tvGrade and tvBuy in that order. The first absent
 * one stops the search and is named in the thrown exception.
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

/** View binding of layout business_activity_noble, in the generated form. */
public final class BusinessActivityNobleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvBuy;

    /**
     * Private, so every instance passes bind's checks first and all fields are non-null.
     */
    private BusinessActivityNobleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvGrade, @NonNull TextView tvBuy) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvGrade = tvGrade;
        this.tvBuy = tvBuy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessActivityNobleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessActivityNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, not parent. The
        // optional attach happens just after.
        View root = inflater.inflate(R.layout.business_activity_noble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessActivityNobleBinding bind(@NonNull View rootView) {
        int id;
        // The label scopes the lookups, and break jumps past the constructor call to the error
        // lines.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }
            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }
            // Reached only with all three views found. The root cast expects a LinearLayout.
            return new BusinessActivityNobleBinding((LinearLayout) rootView, ivBack, tvGrade, tvBuy);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, naming the missing view by its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
