// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse, the image picker; not served by Maven
// Central): where a photo taken from the picker is stored. The shrunk app builds it without
// arguments (R8 folded its constant public flag and authority into the constructor); the picker
// stand-in takes no photos, so it keeps none.
package com.zhihu.matisse.internal.entity;

public final class CaptureStrategy {
    public CaptureStrategy() {}
}
