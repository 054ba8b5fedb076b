package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import app.mine.MineRepository
import com.star.cosmo.common.bean.BaseResponse
import coroutine.launch
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import viewmodel.BaseViewModel

class SettingsViewModel(@JvmField val repository: MineRepository) : BaseViewModel() {
    /** Set once an SMS code was sent (the wallet password needs one). */
    @JvmField val smsCodeLiveData = MutableLiveData<String>()
    /** The answer of setting the wallet password. */
    @JvmField val walletPasswordResult = MutableLiveData<BaseResponse<Any>>()

    /** Sends an SMS code to the user's mobile. */
    fun sendSmsCode() = launch {
        repository.request(suspend { repository.api.sendSmsCode(repository.body(JSONObject())) })
            .catch { errorMessage.postValue("服务异常") }
            .collect { if (it.code == 200) smsCodeLiveData.postValue(it.data ?: "") else errorMessage.postValue(it.msg) }
    }
}
