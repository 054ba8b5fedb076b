package com.cosmo.account.ui.account

import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import com.star.cosmo.common.bean.BaseResponse
import viewmodel.BaseViewModel

class LoginViewModel(@JvmField val repository: AccountRepository) : BaseViewModel() {
    /** The number the last code was requested for. */
    @JvmField
    var phone: String = ""

    /** Every answer to a code request. */
    @JvmField
    val smsCodeResponse = MutableLiveData<BaseResponse<String>>()

    /** The data of the last successful code request. */
    @JvmField
    var smsCodeData: String = ""
}
