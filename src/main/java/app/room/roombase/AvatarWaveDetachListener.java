/*
 * Attach-state listener that turns off an AvatarView's wave with setWaveStart(false) when the view
 * is detached from its window. Attaching does nothing, and other view types are ignored.
 */
package app.room.roombase;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarView;

public final class AvatarWaveDetachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (view instanceof AvatarView) {
            ((AvatarView) view).getWaveView().setWaveStart(false);
        }
    }
}
