// Stand-in for Tencent VAP's AnimView (com.tencent.qgame.animplayer, video animation player): a
// renderer of alpha mp4 files that needs a device's decoder. Here it plays nothing; a started file
// is reported to the listener as configured, started and complete, on the main thread.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private boolean running;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        running = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            IAnimListener l = listener;
            if (l == null) {
                running = false;
                return;
            }
            if (file == null || !file.exists()) {
                running = false;
                l.onFailed(-1, "file not found");
                return;
            }
            AnimConfig config = new AnimConfig();
            l.onVideoConfigReady(config);
            l.onVideoStart();
            l.onVideoRender(0, config);
            running = false;
            l.onVideoComplete();
            l.onVideoDestroy();
        });
    }

    public void stopPlay() {
        running = false;
    }
}
