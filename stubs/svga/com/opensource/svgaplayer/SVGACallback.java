// Stand-in for SVGAPlayer-Android (com.github.yyued, served only from JitPack): playback events.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
