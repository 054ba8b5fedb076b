// Stand-in for Tencent TRTC's audio effect manager (com.tencent.liteav.audio, not served): music playback
// is a device; the stand-in keeps which music ids play and which of them are paused.
package com.tencent.liteav.audio;

import java.util.HashSet;
import java.util.Set;

public class TXAudioEffectManager {
    public final Set<Integer> playing = new HashSet<>();
    public final Set<Integer> paused = new HashSet<>();

    /** One music to play: its id and where it is. */
    public static class AudioMusicParam {
        public int id;
        public String path;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        paused.remove(param.id);
        playing.add(param.id);
        return true;
    }

    public void pausePlayMusic(int id) {
        if (playing.contains(id)) {
            paused.add(id);
        }
    }

    public void resumePlayMusic(int id) {
        paused.remove(id);
    }

    public void stopPlayMusic(int id) {
        playing.remove(id);
        paused.remove(id);
    }
}
