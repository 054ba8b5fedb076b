/*
 * Holds room message state: a repository, a LiveData pairing a boolean with a notice list, an
 * initially empty mutable list of notices, and a LiveData for a single string message.
 */
package com.star.cosmo.room.ui.message;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import kotlin.Pair;

import com.star.cosmo.common.bean.NoticeBean;

import java.util.ArrayList;
import java.util.List;

import app.chat.messages.RoomSettingsHolder;

public final class RoomMessageViewModel extends BaseViewModel {
    public final RoomSettingsHolder repository;

    /**
     * Each emission carries a Boolean together with the notice list in one Pair, so observers
     * receive both in a single update.
     */
    public final MutableLiveData<Pair<Boolean, List<NoticeBean>>> noticeList;

    /**
     * Starts empty and is a plain list, not LiveData, so changes to it notify no observers.
     */
    public final ArrayList<NoticeBean> pendingNotices;

    public final MutableLiveData<String> latestMessage;

    public RoomMessageViewModel(RoomSettingsHolder repository) {
        this.repository = repository;
        this.noticeList = new MutableLiveData<>();
        this.pendingNotices = new ArrayList<>();
        this.latestMessage = new MutableLiveData<>();
    }
}
