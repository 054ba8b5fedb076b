package com.star.cosmo.square.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import square.recommend.SquareApiHolder;
import state.SquareTab;

/**
 * Nothing passed in is stored; the tab data starts empty.
 */
public final class SquareViewModel extends BaseViewModel {
    /** The square's tab data; nothing posts it yet, the tabs are fixed (SquareFragment.TAB_TITLES). */
    private final MutableLiveData<SquareTab> tabData = new MutableLiveData<>();

    public SquareViewModel(SquareApiHolder squareApiHolder) {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final LiveData<SquareTab> getTabData() {
        return tabData;
    }
}
