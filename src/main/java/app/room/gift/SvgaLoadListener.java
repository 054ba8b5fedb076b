package app.room.gift;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

public final class SvgaLoadListener implements he.w_2.b_2 {
    public final File file;
    public final GiftAnimationTask task;

    public SvgaLoadListener(GiftAnimationTask giftAnimationTask, File file) {
        this.task = giftAnimationTask;
        this.file = file;
    }

    @Override
    public void onComplete(he.f0_2 videoItem) {
        com.tencent.qcloud.tuicore.util.b_2.d("onComplete->videoItem ", this.task.taskId, "gift_task");
        // If the view was released, the task still completes so it does not stay pending.
        SVGAImageView sVGAImageView = this.task.svgaViewRef.get();
        if (sVGAImageView != null) {
            sVGAImageView.setVideoItem(videoItem);
            // With a single loop, onFinished fires once and completes the task.
            sVGAImageView.setLoops(1);
            sVGAImageView.setFillMode(SVGAImageView.c_2.Clear);
            sVGAImageView.setCallback(new he.f_2() {
                @Override
                public void onFinished() {
                    Log.d("gift_task", "onFinished-> " + SvgaLoadListener.this.task.taskId);
                    SvgaLoadListener.this.task.complete();
                }

                @Override
                public void onRepeat() {
                    com.tencent.qcloud.tuicore.util.b_2.d("onRepeat->  ", SvgaLoadListener.this.task.taskId, "gift_task");
                }

                @Override
                public void onStep(int frame, double percentage) {
                    // Fires the callback once past 75% of playback, for example at 0.76. Nulling
                    // it afterwards stops later steps from repeating it.
                    if (percentage > 0.75d) {
                        Function1<? super String, Unit> listener = SvgaLoadListener.this.task.callback;
                        if (listener != null) {
                            listener.invoke("onFinished " + SvgaLoadListener.this.task.taskId);
                        }
                        SvgaLoadListener.this.task.callback = null;
                    }
                }
            });
            sVGAImageView.e();
            return;
        }
        this.task.complete();
        com.tencent.qcloud.tuicore.util.b_2.d("view already release ", this.task.taskId, "gift_task");
    }

    @Override
    public void onError() {
        com.tencent.qcloud.tuicore.util.b_2.d("onComplete-> onError ", this.task.taskId, "gift_task");
        File file = this.file;
        // A file that failed to parse is removed from disk before the task completes.
        if (file.exists()) {
            file.delete();
        }
        this.task.complete();
    }
}
