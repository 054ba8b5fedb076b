// Stand-in for SVGAPlayer-Android (com.github.yyued, served only from JitPack): a parsed SVGA
// animation. The stand-in keeps the file's bytes and a fixed frame count; nothing is decoded.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final byte[] bytes;
    public final int frames;
    public final int fps;

    public SVGAVideoEntity(byte[] bytes) {
        this.bytes = bytes;
        this.frames = 20;
        this.fps = 20;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }
}
