/*
 * Holds the manager list screen's state: a page counter that ManagerSettingActivity resets before
 * first-page loads, the repository, and three LiveData streams the activity observes for loaded
 * pages, refresh requests and the load-more switch.
 */
package com.star.cosmo.room.ui.manager;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.List;

import app.roommanager.ManagerSettingRepository;

public final class ManagerSettingViewModel
extends BaseViewModel {
    /**
     * Mutable and shared with the activity, which writes 0 before launching each first-page load.
     */
    public int page;

    public final ManagerSettingRepository repository;

    public final MutableLiveData<List<ManagerSettingEntity>> managerList;

    public final MutableLiveData<Boolean> enableLoadMore;

    public final MutableLiveData<Boolean> refreshEvent;

    public ManagerSettingViewModel(ManagerSettingRepository repository) {
        this.repository = repository;
        this.managerList = new MutableLiveData<>();
        this.enableLoadMore = new MutableLiveData<>();
        this.refreshEvent = new MutableLiveData<>();
    }
}
