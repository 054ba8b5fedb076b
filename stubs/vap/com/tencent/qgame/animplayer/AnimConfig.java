// Stand-in for Tencent VAP's AnimConfig: the played video's size and frame count.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
    public int totalFrames;
    public int fps = 20;

    public int getTotalFrames() {
        return totalFrames;
    }
}
