// Stand-in for Tencent TRTC's audio effect manager (com.tencent.liteav.audio, not served): music playback
// is a device; the stand-in keeps which music ids play.
package com.tencent.liteav.audio;

import java.util.HashSet;
import java.util.Set;

public class TXAudioEffectManager {
    public final Set<Integer> playing = new HashSet<>();

    public void stopPlayMusic(int id) {
        playing.remove(id);
    }
}
