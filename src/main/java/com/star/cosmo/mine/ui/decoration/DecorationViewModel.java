/*
 * A view model holding the repository passed in and two empty LiveData holders, one for the list
 * of decoration items and one for a selected string; neither is filled here.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.mine.bean.DecorationItem;

import java.util.List;

import app.mine.shop.DecorationRepository;

public final class DecorationViewModel extends BaseViewModel {

    public final DecorationRepository repository;
    public final MutableLiveData<List<DecorationItem>> decorationItems;
    public final MutableLiveData<String> selectedItem;

    public DecorationViewModel(DecorationRepository repository) {
        this.repository = repository;
        decorationItems = new MutableLiveData<>();
        selectedItem = new MutableLiveData<>();
        // Created but not kept
        new MutableLiveData<>();
    }
}
