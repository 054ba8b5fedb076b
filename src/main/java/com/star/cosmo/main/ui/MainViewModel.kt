package com.star.cosmo.main.ui

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.main.bean.CoupleList
import app.user.UserRepository
import viewmodel.BaseViewModel

class MainViewModel(@JvmField val repository: UserRepository) : BaseViewModel() {
    /** The followed user's id after a follow went through. */
    @JvmField val attentionLiveData = MutableLiveData<Int?>()
    /** The user's id after a follow was ended. */
    @JvmField val cancelAttentionLiveData = MutableLiveData<Int?>()
    /** Why a follow or unfollow failed. */
    @JvmField val attentionErrorLiveData = MutableLiveData<String?>()
    /** The shown user's main CP relation (v1/relation/cpInfo), null when he has none. */
    @JvmField val cpInfo = MutableLiveData<CoupleList.Couple?>()
    /** The shown user's CP relations (v1/relation/cpList). */
    @JvmField val cpList = MutableLiveData<CoupleList>()
}
