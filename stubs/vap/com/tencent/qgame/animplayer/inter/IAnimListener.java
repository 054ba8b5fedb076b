// Stand-in for Tencent VAP's IAnimListener (see AnimView). The library is Kotlin: its default
// onVideoConfigReady is reached from Java through DefaultImpls.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    boolean onVideoConfigReady(AnimConfig config);

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean onVideoConfigReady(IAnimListener listener, AnimConfig config) {
            return true;
        }
    }
}
