/*
 * View binding for the privacy settings screen, with a back icon and two SwitchCompat toggles for
 * hiding location and hiding visits. inflate produces mine_activity_privacy_setting and passes its
 * root to bind. bind looks up the three children in order and either constructs the binding or
 * throws a NullPointerException that names the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** View binding of layout mine_activity_privacy_setting, in the generated form. */
public final class MineActivityPrivacySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SwitchCompat switchHideLocation;

    @NonNull
    public final SwitchCompat switchHideVisit;

    private MineActivityPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull SwitchCompat switchHideLocation, @NonNull SwitchCompat switchHideVisit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.switchHideLocation = switchHideLocation;
        this.switchHideVisit = switchHideVisit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and a false flag, the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attaching is asked for, it happens through
        // addView below on the given parent.
        View root = inflater.inflate(R.layout.mine_activity_privacy_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityPrivacySettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so whichever check breaks leaves behind the ID to
            // report.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.switchHideLocation;
            SwitchCompat switchHideLocation = ViewBindings.findChildViewById(rootView, id);
            if (switchHideLocation == null) {
                break missingId;
            }
            id = R.id.switchHideVisit;
            SwitchCompat switchHideVisit = ViewBindings.findChildViewById(rootView, id);
            if (switchHideVisit == null) {
                break missingId;
            }
            // Reached only when all three views are non-null; a root that is not a LinearLayout
            // throws here.
            return new MineActivityPrivacySettingBinding((LinearLayout) rootView, ivBack, switchHideLocation, switchHideVisit);
        }
        // For instance, if switchHideVisit is absent, the first two lookups pass and the message
        // names switchHideVisit's resource.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
