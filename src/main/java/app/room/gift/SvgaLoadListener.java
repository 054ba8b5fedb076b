/*
 * Plays a decoded SVGA once in the task's SVGAImageView and turns playback events into task
 * completion. If the view is gone, the task completes at once. Past three quarters of playback,
 * task.callback is invoked and then cleared. The task completes when playback finishes. On a parse
 * error the downloaded file is deleted and the task completes.
 */
package app.room.gift;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

public final class SvgaLoadListener implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    public final File file;
    public final GiftAnimationTask task;

    public SvgaLoadListener(GiftAnimationTask giftAnimationTask, File file) {
        this.task = giftAnimationTask;
        this.file = file;
    }

    @Override
    public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
        android.util.Log.d("gift_task", "onComplete->videoItem " + this.task.taskId);
        SVGAImageView sVGAImageView = this.task.svgaViewRef.get();
        if (sVGAImageView != null) {
            sVGAImageView.setVideoItem(videoItem);
            // A single loop makes onFinished fire after one pass, which is what completes the
            // task.
            sVGAImageView.setLoops(1);
            // Clear fill mode leaves the view blank after the last frame instead of holding it.
            sVGAImageView.setFillMode(SVGAImageView.FillMode.Clear);
            sVGAImageView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                @Override
                public void onFinished() {
                    Log.d("gift_task", "onFinished-> " + SvgaLoadListener.this.task.taskId);
                    SvgaLoadListener.this.task.complete();
                }

                @Override
                public void onRepeat() {
                    android.util.Log.d("gift_task", "onRepeat->  " + SvgaLoadListener.this.task.taskId);
                }

                @Override
                public void onStep(int frame, double percentage) {
                    // For example, at percentage 0.76 the callback fires and is then nulled. Later
                    // steps find it null, so it runs at most once per task.
                    if (percentage > 0.75d) {
                        Function1<? super String, Unit> listener = SvgaLoadListener.this.task.callback;
                        if (listener != null) {
                            listener.invoke("onFinished " + SvgaLoadListener.this.task.taskId);
                        }
                        SvgaLoadListener.this.task.callback = null;
                    }
                }
            });
            sVGAImageView.startAnimation();
            return;
        }
        // With the view gone there is nothing to play, so the task completes rather than waiting
        // for onFinished.
        this.task.complete();
        android.util.Log.d("gift_task", "view already release " + this.task.taskId);
    }

    @Override
    public void onError() {
        android.util.Log.d("gift_task", "onComplete-> onError " + this.task.taskId);
        File file = this.file;
        // The file that failed to parse is deleted before completing.
        if (file.exists()) {
            file.delete();
        }
        this.task.complete();
    }
}
