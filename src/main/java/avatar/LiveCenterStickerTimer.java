/*
 * Fixed 3-second timer for an AvatarLiveCenterView. Each one-second tick only logs, and when the
 * timer ends the sticker image is hidden.
 */
package avatar;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;

import ext.ViewExt;

public final class LiveCenterStickerTimer extends CountDownTimer {

    public final AvatarLiveCenterView view;

    public LiveCenterStickerTimer(AvatarLiveCenterView avatarLiveView) {
        super(3000,1000);
        this.view = avatarLiveView;
    }

    @Override
    public void onTick(long l) {
        LogUtils.d("onTick");
    }

    @Override
    public void onFinish() {
        LogUtils.d("onFinish");
        // Cancelling the timer before it ends skips this step, so the sticker stays visible.
        ViewExt.setVisible(this.view.getIvSticker(),false);
    }
}
