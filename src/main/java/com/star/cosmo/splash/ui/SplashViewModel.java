/*
 * Holds the splash repository and the two LiveData fields SplashActivity observes: configLiveData
 * for a fetched config, and errorLiveData for a failure message that triggers the cached or
 * bundled fallback.
 */
package com.star.cosmo.splash.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.common.bean.ThirdPartyConfig;

import app.startup.SplashRepository;

public final class SplashViewModel extends BaseViewModel {

    public final SplashRepository repository;

    public final MutableLiveData<ThirdPartyConfig> configLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public SplashViewModel(SplashRepository repository) {
        this.repository = repository;
    }

}
