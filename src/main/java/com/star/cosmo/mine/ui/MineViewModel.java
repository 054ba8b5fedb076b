/*
 * A view model that only holds state: the repository given to its constructor and three empty
 * LiveData holders, one for user info and two for integers, each created once and never
 * reassigned.
 */
package com.star.cosmo.mine.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.mine.bean.UserInfoBean;

import app.mine.MineRepository;

public final class MineViewModel extends BaseViewModel {

    public final MineRepository repository;
    public final MutableLiveData<UserInfoBean> userInfo;
    public final MutableLiveData<Integer> countLive;
    public final MutableLiveData<Integer> stateLive;


    public MineViewModel(MineRepository repository) {
        this.repository = repository;
        userInfo = new MutableLiveData<>();
        countLive = new MutableLiveData<>();
        stateLive = new MutableLiveData<>();

    }

}
