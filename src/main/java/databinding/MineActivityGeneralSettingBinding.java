/*
 * View binding for the general settings screen: a back icon, two SwitchCompat toggles and a
 * blacklist entry text. The static inflate overloads create mine_activity_general_setting, attach
 * it if asked, and call bind. bind finds the four children in a fixed order and throws on the
 * first one missing. The instance keeps the root private and exposes the children as public
 * fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** View binding of layout mine_activity_general_setting, in the generated form. */
public final class MineActivityGeneralSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SwitchCompat switchVoice;

    @NonNull
    public final SwitchCompat switchSlice;

    @NonNull
    public final TextView tvBlackList;

    private MineActivityGeneralSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull SwitchCompat switchVoice, @NonNull SwitchCompat switchSlice, @NonNull TextView tvBlackList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.switchVoice = switchVoice;
        this.switchSlice = switchSlice;
        this.tvBlackList = tvBlackList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument form with no parent, so the root gets no parent layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_activity_general_setting, parent, false);
        // Adding the root by hand after inflating means a true flag needs a non-null parent;
        // otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityGeneralSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.switchVoice;
            // Both toggles are looked up as SwitchCompat. A view of another class under this ID
            // throws ClassCastException when assigned.
            SwitchCompat switchVoice = ViewBindings.findChildViewById(rootView, id);
            if (switchVoice == null) {
                break missingId;
            }
            id = R.id.switchSlice;
            SwitchCompat switchSlice = ViewBindings.findChildViewById(rootView, id);
            if (switchSlice == null) {
                break missingId;
            }
            id = R.id.tvBlackList;
            TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackList == null) {
                break missingId;
            }
            return new MineActivityGeneralSettingBinding((LinearLayout) rootView, ivBack, switchVoice, switchSlice, tvBlackList);
        }
        // Reached only through a break, with id still set to the ID of the view that was not
        // found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
