/*
 * Download listener that plays a downloaded animation file for the game box. A download error
 * resumes the waiting coroutine with false. A success that delivers a file starts AnimView
 * playback and registers an AnimListener, which later resumes the same continuation.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import app.room.gift.DownloadUtil;

public final class PlayAnimCallback extends DownloadUtil.DownloadListener {
    public final AnimView animView;
    public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;
    public final ImageView imageView;
    public final GameBoxDialog owner;

    public PlayAnimCallback(AnimView animView, kotlinx.coroutines.CancellableContinuation continuation, GameBoxDialog gameBoxDialog, ImageView imageView) {
        this.animView = animView;
        this.continuation = continuation;
        this.owner = gameBoxDialog;
        this.imageView = imageView;
    }

    @Override // app.room.gift.DownloadUtil.DownloadListener
    public final void onError(Throwable th) {
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override // app.room.gift.DownloadUtil.DownloadListener
    public final void onSuccess(File file, String str) {
        if (file != null) {
            AnimView animView = this.animView;
            animView.startPlay(file);
            // FIT_XY stretches the frames to the view's bounds without keeping the aspect ratio.
            animView.setScaleType(ScaleType.FIT_XY);
            animView.setAnimListener(new AnimListener(this.continuation, file, this.owner, this.imageView));
        }
    }
}
