package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import app.mine.MineRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SettingBean
import com.star.cosmo.mine.bean.UserInfoBean
import coroutine.launch
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import viewmodel.BaseViewModel

/** The settings screens' data: the user's profile, privacy switches and whether a wallet password is set. */
class SettingsViewModel(@JvmField val repository: MineRepository) : BaseViewModel() {
    @JvmField
    val userInfo = MutableLiveData<UserInfoBean>()

    /** The privacy switches as the server keeps them, by type. */
    @JvmField
    val privacySettings = MutableLiveData<List<SettingBean>>()

    /** Whether the wallet password is set; posted by LoadSettingsCoroutine. */
    @JvmField
    val passwordSet = MutableLiveData<Boolean>()

    /** Set once an SMS code was sent (the wallet password needs one). */
    @JvmField val smsCodeLiveData = MutableLiveData<String>()
    /** The answer of setting the wallet password. */
    @JvmField val walletPasswordResult = MutableLiveData<BaseResponse<String>>()

    /** Sends an SMS code to the user's mobile. */
    fun sendSmsCode() = launch {
        repository.request(suspend { repository.api.sendCodeToUser(repository.body(JSONObject())) })
            .catch { errorMessage.postValue("服务异常") }
            .collect { if (it.code == 200) smsCodeLiveData.postValue(it.data ?: "") else errorMessage.postValue(it.msg) }
    }

    fun loadUserInfo() = launch {
        repository.request(suspend { repository.getUserInfo() })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200 && it.data != null) userInfo.postValue(it.data) else errorMessage.postValue(it.msg) }
    }

    fun loadPrivacySettings() = launch {
        repository.request(suspend { repository.getUserProfile() })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) privacySettings.postValue(it.data ?: emptyList()) else errorMessage.postValue(it.msg) }
    }
}
