/*
 * Binds an already inflated live panel whose root is a FrameLayout, after checking that the
 * live_avatar child exists. There is no inflate method, so callers inflate the layout themselves
 * and pass its root to bind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tjldxq.star.R;

import com.star.cosmo.common.view.AvatarView;

/** Binding for main_personal_live_panel (the live badge's avatar on the personal page). */
public final class MainPersonalLivePanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AvatarView liveAvatar;

    public MainPersonalLivePanelBinding(@NonNull FrameLayout rootView, @NonNull AvatarView liveAvatar) {
        this.rootView = rootView;
        this.liveAvatar = liveAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPersonalLivePanelBinding bind(@NonNull View rootView) {
        // A missing avatar stops binding with a NullPointerException that names the resource,
        // rather than leaving a null field.
        AvatarView liveAvatar = ViewBindings.findChildViewById(rootView, R.id.live_avatar);
        if (liveAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.live_avatar));
        }
        return new MainPersonalLivePanelBinding((FrameLayout) rootView, liveAvatar);
    }
}
