// Stand-in for Tencent VAP's AnimConfig (see AnimView): the played file's frame settings.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
    public int fps;
    public int totalFrames;
}
