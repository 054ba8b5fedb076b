// Stand-in for VAP's ScaleType (see AnimView): how an animation fills its view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
