// Stand-in for ExoPlayer's PlaybackInfo (com.google.android.exoplayer2, exoplayer-core 2.19.1 on
// Maven Central). The real class is package-private, so app code can't name it even with the
// served library: R8 merged ExoPlayerImpl's playback-state event
// `listener -> listener.onPlaybackStateChanged(playbackInfo.playbackState)` into
// listeners.HomeClickListener. Only that field; no app code plays media through ExoPlayer.
package com.google.android.exoplayer2;

public final class PlaybackInfo {
    /** One of Player's STATE_ constants. */
    public final int playbackState;

    public PlaybackInfo(int playbackState) {
        this.playbackState = playbackState;
    }
}
