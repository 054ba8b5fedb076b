// Stand-in for SVGAPlayer-Android (com.github.yyued, served only from JitPack): the animation
// view. Nothing is drawn; startAnimation plays the entity's frames as steps on the main thread
// (one per 1/fps second) for `loops` rounds (0: until stopped) and reports them to the callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    public enum FillMode { Backward, Forward, Clear }

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    /** How often the animation repeats (0: until stopped), as the library's loops attribute. */
    public int loops;
    private boolean clearsAfterStop = true;
    private FillMode fillMode = FillMode.Forward;
    private boolean animating;
    private int frame;
    private int round;
    private final Runnable step = this::step;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        removeCallbacks(step);
        animating = true;
        frame = 0;
        round = 0;
        post(step);
    }

    private void step() {
        if (!animating || videoItem == null) {
            return;
        }
        int frames = Math.max(1, videoItem.getFrames());
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) frames);
        }
        frame++;
        if (frame >= frames) {
            frame = 0;
            round++;
            if (loops > 0 && round >= loops) {
                animating = false;
                // clearsAfterStop has no setter here and stays true, so a finished animation
                // always clears its image whatever the fill mode; in the library, with
                // clearsAfterStop set false, Forward keeps the last frame and Backward the first.
                if (fillMode == FillMode.Clear || clearsAfterStop) {
                    setImageDrawable(null);
                }
                if (callback != null) {
                    callback.onFinished();
                }
                return;
            }
            if (callback != null) {
                callback.onRepeat();
            }
        }
        postDelayed(step, 1000L / Math.max(1, videoItem.getFPS()));
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(step);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }
}
