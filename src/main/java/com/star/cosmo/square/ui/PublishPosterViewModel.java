/*
 * A view model holding the square API holder and a LiveData of any type. PublishPosterActivity
 * observes that LiveData and treats a non-null value as the publish result.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import square.recommend.SquareApiHolder;

import app.square.api.SquareApiService;

public final class PublishPosterViewModel extends BaseViewModel {
    public final SquareApiHolder repository;
    public final MutableLiveData<Object> resultLiveData;
    public SquareApiService squareApi;

    public PublishPosterViewModel(SquareApiHolder squareApiHolder) {
        this.repository = squareApiHolder;
        this.resultLiveData = new MutableLiveData<>();
    }
}
