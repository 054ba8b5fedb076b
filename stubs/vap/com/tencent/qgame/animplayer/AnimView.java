// Stand-in for Tencent VAP's AnimView (com.tencent.qgame.animplayer): the real player decodes an
// MP4 with alpha through MediaCodec and renders it with OpenGL, which a JVM host has not. This view
// "plays" a file by telling its listener the video started, then (on the main thread) that it
// completed; a missing file fails as the player does (code 10001).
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
    private IAnimListener animListener;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    /** Nothing is rendered, so the scale type is not kept. */
    public void setScaleType(ScaleType type) {
    }

    public void startPlay(File file) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            IAnimListener listener = animListener;
            if (listener == null) {
                return;
            }
            if (file == null || !file.exists()) {
                listener.onFailed(10001, "file not exists");
                return;
            }
            AnimConfig config = new AnimConfig();
            if (!listener.onVideoConfigReady(config)) {
                return;
            }
            listener.onVideoStart();
            listener.onVideoRender(0, config);
            listener.onVideoComplete();
            listener.onVideoDestroy();
        });
    }
}
