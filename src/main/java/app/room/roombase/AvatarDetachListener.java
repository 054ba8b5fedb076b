/*
 * Attach-state listener that stops the wave animation of an AvatarView when the view leaves its
 * window. Attaching does nothing.
 */
package app.room.roombase;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarView;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // A view of any other type is ignored instead of being cast, so the listener can sit on
        // any view without throwing.
        AvatarView avatarView = v instanceof AvatarView ? (AvatarView) v : null;
        if (avatarView != null) {
            avatarView.getWaveView().setWaveStart(false);
        }

    }
}
