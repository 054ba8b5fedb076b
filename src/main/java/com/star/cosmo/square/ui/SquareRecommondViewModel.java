/*
 * A view model for the recommend feed that exposes one MutableLiveData per piece of screen state:
 * moments, title, subtitle, url, banners, share text, empty state, error, page number and toast.
 * Each starts with no value in the constructor. The two public methods each launch a coroutine
 * task through CoroutineLauncher, passing this view model so the task can reach the repository and
 * these LiveData fields.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.square.data.BannerList;
import com.star.cosmo.square.data.Empty;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.data.MomentsData;

import coroutine.CoroutineLauncher;
import square.recommend.FetchBannersTask;
import square.recommend.LoadMomentsTask;
import square.recommend.SquareApiHolder;

public final class SquareRecommondViewModel extends BaseViewModel {
    public final MutableLiveData<BannerList> banners;
    public final MutableLiveData<Empty> emptyState;
    public final MutableLiveData<String> errorMessage;

    public final MutableLiveData<MomentsData> momentsData;
    public final MutableLiveData<Integer> pageNumber;
    public final SquareApiHolder repository;
    public final MutableLiveData<String> recommendSubtitle;
    public final MutableLiveData<String> recommendTitle;
    public final MutableLiveData<String> recommendUrl;
    public final MutableLiveData<String> shareText;
    public final MutableLiveData<String> toastMessage;

    public SquareRecommondViewModel(SquareApiHolder squareApiHolder) {
        this.repository = squareApiHolder;
        this.momentsData = new MutableLiveData<>();
        this.recommendTitle = new MutableLiveData<>();
        this.recommendSubtitle = new MutableLiveData<>();
        this.recommendUrl = new MutableLiveData<>();
        this.banners = new MutableLiveData<>();
        this.shareText = new MutableLiveData<>();
        this.emptyState = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.pageNumber = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
    }

    /** Loads the page of moments that param names into momentsData. */
    public final void loadMoments(MomentListParam param) {
        // The task receives this view model, the parameters and null, and runs in the view model's
        // coroutine launch.
        CoroutineLauncher.launch(this, new LoadMomentsTask(this, param, null));
    }

    /** Loads what the feed shows above its first page: the banners. */
    public final void loadInitialMoments() {
        // No parameters are needed; the task gets only this view model and null.
        CoroutineLauncher.launch(this, new FetchBannersTask(this, null));
    }
}
