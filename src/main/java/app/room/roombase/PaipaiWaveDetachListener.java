/*
 * Attach-state listener that stops the wave animation of an AvatarPaipaiView when the view is
 * detached from its window. Attach events are only null-checked.
 */
package app.room.roombase;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
import kotlin.jvm.internal.Intrinsics;

public final class PaipaiWaveDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Views that are not an AvatarPaipaiView pass through untouched, so attaching the listener
        // elsewhere is harmless.
        AvatarPaipaiView avatarView = v instanceof AvatarPaipaiView ? (AvatarPaipaiView) v : null;
        if (avatarView != null) {
            avatarView.getWaveView().setWaveStart(false);
        }

    }
}
