/*
 * Connects an animation player's lifecycle callbacks to a suspended coroutine and to the game
 * box's image. PlayAnimCallback installs this listener after a download succeeds. It carries four
 * things: the coroutine's continuation, the downloaded file, the image view and the owning dialog.
 * When a video starts, the image is hidden on the main thread. On completion the continuation
 * resumes with true and the image frame is restored; on failure it resumes with false and the file
 * is deleted.
 */
package app.room.dialog;

import kotlinx.coroutines.CancellableContinuation;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

public final class AnimListener implements IAnimListener {
    public final CancellableContinuation<Boolean> continuation;
    public final File file;
    public final ImageView imageView;
    public final GameBoxDialog owner;

    public AnimListener(CancellableContinuation<? super Boolean> continuation, File file, GameBoxDialog gameBoxDialog, ImageView imageView) {
        // The cast narrows the wildcard so that resumeWith can be given a Boolean; both true and
        // false fit the original bound.
        this.continuation = (CancellableContinuation<Boolean>) continuation;
        this.file = file;
        this.owner = gameBoxDialog;
        this.imageView = imageView;
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final boolean onVideoConfigReady(AnimConfig animConfig) {
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoDestroy() {
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoRender(int i, AnimConfig animConfig) {
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoStart() {
        // The view change is posted to the main looper, so it runs on the UI thread whichever
        // thread the player calls back on.
        new Handler(Looper.getMainLooper()).post(new HideImageRunnable(this.imageView));
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoComplete() {
        // A CancellableContinuation can be resumed only once, and a second resume throws
        // IllegalStateException, so completion and failure must not both fire for one playback.
        this.continuation.resumeWith(Boolean.TRUE);
        new Handler(Looper.getMainLooper()).post(new ShowImageRunnable(this.owner, this.imageView));
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onFailed(int i, String str) {
        this.continuation.resumeWith(Boolean.FALSE);
        // On failure the downloaded file is removed; the exists check skips the delete when the
        // file is already gone.
        File file = this.file;
        if (file.exists()) {
            file.delete();
        }
    }
}
