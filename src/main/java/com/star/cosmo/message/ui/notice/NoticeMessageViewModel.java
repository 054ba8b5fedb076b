/*
 * Holds the repository and the two LiveData streams the notice screen observes. noticeData carries
 * a pair of a Boolean, which the screen reads as the load-more end flag, and a list of notices.
 * errorData carries an error message.
 */
package com.star.cosmo.message.ui.notice;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.common.bean.NoticeBean;
import com.star.cosmo.message.data.bean.MessageRepository;

import java.util.List;

import kotlin.Pair;

public final class NoticeMessageViewModel extends BaseViewModel {
   public final MessageRepository messageRepository;
   public final MutableLiveData<Pair<Boolean, List<NoticeBean>>> noticeData;
   public final MutableLiveData<String> errorData;

   public NoticeMessageViewModel(MessageRepository messageRepository) {
      super();
      this.messageRepository = messageRepository;
      this.noticeData = new MutableLiveData<>();
      this.errorData = new MutableLiveData<>();
   }
}
