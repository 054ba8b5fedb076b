package com.star.cosmo.search.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.search.bean.ResultEntity;

import app.search.SearchRepository;

import java.util.List;

/**
 * Holds the search repository and the result list the search screen observes. Results stay unset
 * until something posts to them.
 */
public final class SearchViewModel extends BaseViewModel {

    public final SearchRepository repository;

    public final MutableLiveData<List<ResultEntity>> results = new MutableLiveData<>();

    public SearchViewModel(SearchRepository repository) {
        this.repository = repository;
    }

}
