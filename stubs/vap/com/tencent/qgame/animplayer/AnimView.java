// Stand-in for Tencent's VAP player view (com.tencent.qgame.animplayer, served only from JitPack; a
// video-alpha animation renderer): a FrameLayout that keeps its scale type and whether it plays.
// Nothing is decoded or drawn.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.util.ScaleType;

public class AnimView extends FrameLayout {
    private ScaleType scaleType = ScaleType.FIT_XY;
    private boolean running;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(ScaleType type) {
        this.scaleType = type;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public boolean isRunning() {
        return running;
    }

    public void stopPlay() {
        running = false;
    }
}
