/*
 * Ends a GiftDisplayTask when its gift animation finishes, by calling complete(). The start of an
 * animation is ignored.
 */
package app.room.gift;

import com.star.cosmo.room.view.GiftAnimator;

public final class RoomViewCallbackAdapter implements GiftAnimator.GiftAnimatorListener {
    public final GiftDisplayTask listener;

    public RoomViewCallbackAdapter(GiftDisplayTask giftDisplayTask) {
        this.listener = giftDisplayTask;
    }

    @Override
    public final void onAnimationStart() {
    }

    @Override
    public final void onAnimationEnd() {
        this.listener.complete();
    }
}
