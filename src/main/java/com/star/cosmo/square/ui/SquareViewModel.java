package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import square.recommend.SquareApiHolder;

/**
 * Stateless view model: nothing passed in or created here is stored.
 */
public final class SquareViewModel extends BaseViewModel {
    public SquareViewModel(SquareApiHolder squareApiHolder) {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
