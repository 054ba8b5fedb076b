package com.star.cosmo.main.ui

import androidx.lifecycle.MutableLiveData
import app.user.UserRepository
import viewmodel.BaseViewModel

class MainViewModel(@JvmField val repository: UserRepository) : BaseViewModel() {
    /** The followed user's id after a follow went through. */
    @JvmField val attentionLiveData = MutableLiveData<Int?>()
    /** The user's id after a follow was ended. */
    @JvmField val cancelAttentionLiveData = MutableLiveData<Int?>()
    /** Why a follow or unfollow failed. */
    @JvmField val attentionErrorLiveData = MutableLiveData<String?>()
}
