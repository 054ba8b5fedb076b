// Stand-in for ExoPlayer's ExoPlayerImpl (com.google.android.exoplayer2, exoplayer-core 2.19.1 on
// Maven Central). The real class is package-private and its field private: R8 merged its
// media-metadata event `listener -> listener.onMediaMetadataChanged(mediaMetadata)` into
// listeners.CommentClickListener. Only that field; no app code plays media through ExoPlayer.
package com.google.android.exoplayer2;

public final class ExoPlayerImpl {
    /** The metadata of the current media item. */
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
}
