package com.cosmo.account.ui.verify

import account.bean.LoginData
import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import event.LoginCallBackEvent
import org.greenrobot.eventbus.EventBus
import userdata.UserDataManager
import viewmodel.BaseViewModel

class SmsViewModel(@JvmField val repository: AccountRepository) : BaseViewModel() {
    /** The session of a successful login, by code or by password. */
    @JvmField
    val loginResult = MutableLiveData<LoginData>()

    /** Set when the security check by SMS code passed. */
    @JvmField
    val verified = MutableLiveData<Boolean>()

    /** Set when the login password was stored. */
    @JvmField
    val passwordSet = MutableLiveData<Boolean>()

    /** Set when the account was closed. */
    @JvmField
    val loggedOff = MutableLiveData<Boolean>()

    /**
     * Keeps the session where the app's requests and UserSession read it, hands the logged-in user
     * to its observers (the web pages' cookies) as UserSession's start-up check does, then says so.
     */
    fun onLoggedIn(data: LoginData) {
        val store = MMKV.mmkvWithID("user_info")
        store.encode("token", data.token)
        store.encode("mobile", data.mobile)
        val user = LoginUserInfoBean(UserInfoBean(data.user_id), data.token)
        UserDataManager.getInstance().saveLoginUser(user)
        UserDataManager.getInstance().loginUserInfo.postValue(user)
        loginResult.postValue(data)
        EventBus.getDefault().post(LoginCallBackEvent(0, "", data.is_new == 1))
    }
}
