/*
 * Inflates business_activity_beautiful_number and holds its root LinearLayout, the back icon
 * ivBack and the llNumbers container. inflate always goes through bind, which checks ivBack, then
 * llNumbers, and throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** View binding of layout business_activity_beautiful_number, in the generated form. */
public final class BusinessActivityBeautifulNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llNumbers;

    /**
     * Stores the views unchanged. The null checks happen in bind before this runs.
     */
    private BusinessActivityBeautifulNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llNumbers) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llNumbers = llNumbers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessActivityBeautifulNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessActivityBeautifulNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here even when asked. Attachment follows, so the returned binding wraps the
        // inflated root itself.
        View root = inflater.inflate(R.layout.business_activity_beautiful_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessActivityBeautifulNumberBinding bind(@NonNull View rootView) {
        int id;
        // If ivBack is missing, id keeps R.id.ivBack and llNumbers is never looked up.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.llNumbers;
            LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llNumbers == null) {
                break missingId;
            }
            // Casting rootView assumes the layout's root is a LinearLayout. getRoot returns that
            // same view.
            return new BusinessActivityBeautifulNumberBinding((LinearLayout) rootView, ivBack, llNumbers);
        }
        // Only reached by a break, so id holds the ID of the view that was not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
