/*
 * Holds the shared request and local repositories plus LiveData streams for tags, update info,
 * version, errors, user-center data and result messages, which screens observe. Every stream
 * starts with no value set, so observers receive nothing until some code posts to it.
 * ReportActivity observes tagList and launches a coroutine with this view model in requestData.
 */
package com.star.cosmo.common.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.Version;

import app.common.base.CommonRequest;
import app.common.base.LocalRepository;

import java.util.List;

public final class CommonViewModel extends BaseViewModel {

    public final CommonRequest repository;

    public final LocalRepository localRepository;

    public final String TAG = "CommonViewModel";

    public final MutableLiveData<List<String>> tagList;

    public final MutableLiveData<AppUpdateInfo> appUpdateInfo;

    public final MutableLiveData<Version> versionInfo;

    public final MutableLiveData<String> sysError;

    public final MutableLiveData<UserCenterData> userCenterData;

    public final MutableLiveData<String> resultMessage;

    /**
     * Both repositories must be non-null and are kept for the view model's lifetime. The LiveData
     * fields are created here, so each instance has its own streams.
     */
    public CommonViewModel(@NonNull CommonRequest mRepository, @NonNull LocalRepository localCommonRepository) {
        this.repository = mRepository;
        this.localRepository = localCommonRepository;
        tagList = new MutableLiveData<>();
        appUpdateInfo = new MutableLiveData<>();
        versionInfo = new MutableLiveData<>();
        sysError = new MutableLiveData<>();
        userCenterData = new MutableLiveData<>();
        resultMessage = new MutableLiveData<>();
    }

}
