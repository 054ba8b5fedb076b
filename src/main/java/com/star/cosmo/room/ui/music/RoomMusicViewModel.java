/*
 * Turns music player callbacks into LiveData updates for observers: the loaded list, the selected
 * track, duration, progress and a start or pause status string. Each callback uses postValue,
 * which may be called from any thread and delivers on the main thread; if several values are
 * posted before delivery, only the latest reaches observers.
 */
package com.star.cosmo.room.ui.music;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

import app.roommusic.MusicRepository;

import kotlin.jvm.internal.Intrinsics;

import app.room.gift.MusicPlayerCallback;

public final class RoomMusicViewModel
extends BaseViewModel
implements MusicPlayerCallback {

    public final MutableLiveData<MusicBean> currentMusic = new MutableLiveData<>();

    public final MutableLiveData<List<MusicBean.Music>> musicList = new MutableLiveData<>();

    public final MutableLiveData<List<MusicBean.Music>> playlist = new MutableLiveData<>();

    public final MutableLiveData<Long> progress = new MutableLiveData<>();

    public final MutableLiveData<Long> duration = new MutableLiveData<>();

    /**
     * Receives the literal "onStart" or "onPause" from the matching callbacks.
     */
    public final MutableLiveData<String> status = new MutableLiveData<>();

    @Override
    public final void onMusicListLoaded(ArrayList musics) {
        MutableLiveData<List<MusicBean.Music>> list = this.musicList;
        // A null list throws here before anything is posted, so observers never receive null from
        // this callback.
        Intrinsics.checkNotNull(musics);
        list.postValue(musics);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onMusicSelected(MusicBean music) {
        this.currentMusic.postValue(music);
    }

    @Override
    public final void onDurationChanged(Long duration) {
        // Unboxing a null Long throws NullPointerException, so a null duration never reaches the
        // LiveData.
        long longValue = duration;
        this.duration.postValue(longValue);
    }

    @Override
    public final void onStart() {
        this.status.postValue("onStart");
    }

    @Override
    public final void onPause() {
        this.status.postValue("onPause");
    }

    @Override
    public final void onProgressChanged(Long progress) {
        // Same unboxing rule as duration: a null progress throws before posting.
        long longValue = progress;
        this.progress.postValue(longValue);
    }

    public RoomMusicViewModel(MusicRepository repository) {
    }
}
