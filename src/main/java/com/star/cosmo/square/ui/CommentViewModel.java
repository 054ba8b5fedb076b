/*
 * Holds the repository and, for each comment operation (submit, load, delete, reply, report), a
 * result LiveData and a message LiveData for observers. The only call started here is the like
 * request. It passes this view model to CommentLikeCoroutine, which can then reach the repository
 * and these public fields.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.square.data.Empty;

import square.recommend.SquareApiHolder;
import square.recommend.CommentLikeCoroutine;
import com.star.cosmo.square.data.CommentLikeParam;
import coroutine.CoroutineLauncher;

public final class CommentViewModel extends BaseViewModel {

    public final SquareApiHolder repository;

    /**
     * Each operation pairs a result field with a String message field, so observers can watch the
     * outcome and its text separately.
     */
    public final MutableLiveData<Empty> submitResult = new MutableLiveData<>();
    public final MutableLiveData<String> submitMessage = new MutableLiveData<>();

    public final MutableLiveData<CommentListData> commentListData = new MutableLiveData<>();
    public final MutableLiveData<String> loadMessage = new MutableLiveData<>();

    public final MutableLiveData<Empty> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<String> deleteMessage = new MutableLiveData<>();

    public final MutableLiveData<Empty> replyResult = new MutableLiveData<>();
    public final MutableLiveData<String> replyMessage = new MutableLiveData<>();

    public final MutableLiveData<Empty> reportResult = new MutableLiveData<>();
    public final MutableLiveData<String> reportMessage = new MutableLiveData<>();

    public CommentViewModel(SquareApiHolder repository) {
        this.repository = repository;
    }

    /** Sends a comment's like state as the reader just set it. */
    public final void like(CommentLikeParam param) {
        // The param goes to the coroutine unchanged, and this view model is passed as its owner.
        // CoroutineLauncher starts it against this view model.
        CoroutineLauncher.launch(this, new CommentLikeCoroutine(this, param, null));
    }
}
