package com.star.cosmo.search.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.search.bean.ResultEntity;

import app.search.SearchRepository;
import app.search.SearchRequestCoroutine;

import coroutine.CoroutineLauncher;

import java.util.List;

/**
 * Holds the search repository and the result list the search screen observes. Results stay unset
 * until a search posts to them.
 */
public final class SearchViewModel extends BaseViewModel {

    public final SearchRepository repository;

    public final MutableLiveData<List<ResultEntity>> results = new MutableLiveData<>();

    public SearchViewModel(SearchRepository repository) {
        this.repository = repository;
    }

    /** Searches the keyword on the server; the answer is posted to results. */
    public void search(String keyword) {
        CoroutineLauncher.launch(this, new SearchRequestCoroutine(this, keyword, null));
    }

}
