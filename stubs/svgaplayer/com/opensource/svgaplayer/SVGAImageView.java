// Stand-in for SVGAPlayer-Android's SVGAImageView (com.opensource.svgaplayer, served only from
// JitPack; a renderer of SVGA animations): an ImageView that knows whether it is animating. Nothing
// is drawn; the room's animation tasks start and stop it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private boolean animating;
    /** How often the animation repeats (0: forever), as the library's loops attribute. */
    public int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        animating = true;
    }

    public void stopAnimation() {
        animating = false;
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }
}
