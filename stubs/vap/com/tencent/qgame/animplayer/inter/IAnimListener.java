// Stand-in for Tencent VAP's IAnimListener (a Kotlin interface; DefaultImpls holds its default
// onVideoConfigReady as kotlinc writes it for Java callers).
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    default boolean onVideoConfigReady(AnimConfig config) {
        return DefaultImpls.onVideoConfigReady(this, config);
    }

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
