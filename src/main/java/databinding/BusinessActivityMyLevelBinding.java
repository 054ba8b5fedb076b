/*
 * Inflates business_activity_my_level and binds its root LinearLayout, back icon, TabLayout and
 * the flContainer FrameLayout. The two inflate overloads funnel into bind, which looks the three
 * children up in order and throws if any is absent. So a binding that is returned has every field
 * set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout business_activity_my_level, in the generated form. */
public final class BusinessActivityMyLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout flContainer;

    private BusinessActivityMyLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating without a parent: the view gets no layout parameters from a
        // parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.business_activity_my_level, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessActivityMyLevelBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the error path knows which view failed. With
        // tabLayout absent, id ends as R.id.tabLayout.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }
            // The rootView cast assumes the layout root is a LinearLayout, matching getRoot's
            // return type.
            return new BusinessActivityMyLevelBinding((LinearLayout) rootView, ivBack, tabLayout, flContainer);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The message appends the full resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
