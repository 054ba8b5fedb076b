/*
 * Implementers hear about the music list, the selection, play and pause, duration and progress.
 */
package app.room.gift;

import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;

/** Callbacks of the room's music player. */
public interface MusicPlayerCallback {
    /**
     * A raw ArrayList, so the element type is not fixed here.
     */
    void onMusicListLoaded(ArrayList musics);

    void onComplete();

    void onMusicSelected(MusicBean music);

    void onDurationChanged(Long duration);

    void onStart();

    void onPause();

    void onProgressChanged(Long progress);
}
