/*
 * SVGA playback callback for an AvatarLiveCenterView. When the animation finishes, it sets the
 * view's wave element visible or hidden according to the flag given at construction. Repeats and
 * per-step progress do nothing.
 */
package avatar;

import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;

import ext.ViewExt;

import svga.SvgaPlayCallback;

public final class SvgaWaveListener implements SvgaPlayCallback {

    public final AvatarLiveCenterView view;
    public final boolean visible;

    public SvgaWaveListener(AvatarLiveCenterView materialCenterView, boolean isShow) {
        this.view = materialCenterView;
        this.visible = isShow;
    }

    @Override // svga.SvgaPlayCallback
    public void onFinished() {
        ViewExt.setVisible(this.view.getSvgaWave(), this.visible);
    }

    @Override // svga.SvgaPlayCallback
    public void onRepeat() {
    }

    @Override // svga.SvgaPlayCallback
    public void onStep(final int i, final double d) {
    }
}
