/*
 * Plays a downloaded VAP file in the given AnimView for a GiftAnimationTask. The task completes
 * when the download fails, the file is null, or playback completes or fails. Partway through
 * playback, past three quarters of the frames, task.callback is invoked once and cleared. A failed
 * playback also deletes the file.
 */
package app.room.gift;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

public final class VapDownloadCallback extends DownloadUtil.DownloadListener {
    public final AnimView animView;
    public final GiftAnimationTask task;

    public VapDownloadCallback(GiftAnimationTask giftAnimationTask, AnimView animView) {
        this.task = giftAnimationTask;
        this.animView = animView;
    }

    @Override
    public void onSuccess(final File file, String url) {
        // A success with no file cannot be played, so the task ends at once.
        if (file == null) {
            this.task.complete();
            return;
        }
        final GiftAnimationTask giftAnimationTask = this.task;
        // Logs the milliseconds since the task's start time.
        Log.d("gift_task", "vap_task " + (System.currentTimeMillis() - giftAnimationTask.startTimeMillis));
        AnimView animView = this.animView;
        // Each call replaces the AnimView's listener, so only the task being played gets its
        // events.
        animView.setAnimListener(new IAnimListener() {
            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoComplete() {
                Log.d("gift_task", "onVideoComplete vap -> " + giftAnimationTask.taskId);
                giftAnimationTask.complete();
            }

            @Override
            public boolean onVideoConfigReady(AnimConfig animConfig) {
                // Keeps the library's default handling of the config.
                return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                android.util.Log.d("gift_task", "onFailed vap -> " + giftAnimationTask.taskId);
                // The file that failed to play is deleted before the task completes.
                if (file.exists()) {
                    file.delete();
                }
                giftAnimationTask.complete();
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig animConfig) {
                if (animConfig != null) {
                    // For example, frame 76 of 100 gives 0.76 and fires the callback. With 0 total
                    // frames, frame 0 gives NaN and frame 1 gives infinity, so only frames above 0
                    // fire. The callback is nulled after firing, so it runs at most once.
                    if (((double) frameIndex) / ((double) animConfig.getTotalFrames()) > 0.75d) {
                        Function1<? super String, Unit> listener = giftAnimationTask.callback;
                        if (listener != null) {
                            listener.invoke("onFinished " + giftAnimationTask.taskId);
                        }
                        giftAnimationTask.callback = null;
                    }
                }
            }
        });
        // Played once the listener is in place: a file the player can't open fails at once.
        animView.startPlay(file);
    }

    @Override
    public void onError(Throwable error) {
        // A download failure ends the task without touching the AnimView.
        Log.d("gift_task", "download -> onError vap " + this.task.taskId);
        this.task.complete();
    }
}
