package userdata

import android.util.Log
import app.AppContext
import app.base.AppEntryPoint
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import dagger.hilt.internal.GeneratedComponentManager
import event.LoginCallBackEvent
import event.VersionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.JsonUtils

/** The logged-in user's session: its token is kept in MMKV "user_info". */
class UserSession private constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun store(): MMKV = MMKV.mmkvWithID("user_info")

    fun isLogin(): Boolean = !store().decodeString("token", "").isNullOrEmpty()

    /** The logged-in user as the session check last stored it. */
    val loginUser: com.star.cosmo.common.bean.LoginUserInfoBean? get() = UserDataManager.getInstance().getLoginUser()

    fun logout() {
        store().clearAll()
    }

    /**
     * Once the version check has answered, asks the server whether the stored session still
     * holds: code 0 lets the user in, any other code is the server's refusal.
     */
    @Subscribe
    fun onVersionEvent(event: VersionEvent) {
        if (!isLogin()) return
        val app = (AppContext.getContext() as GeneratedComponentManager<*>).generatedComponent() as AppEntryPoint
        scope.launch {
            try {
                val answer = app.commonApiService.getSession()
                val code = if (answer.code == 200) 0 else answer.code
                answer.data?.let {
                    val user = LoginUserInfoBean(UserInfoBean(it.user_id, it.nickname, it.avatar), store().decodeString("token", ""))
                    store().encode("user_info", JsonUtils.toJson(user))
                    // The confirmed session goes to its observers (the web pages' cookies, app/setup).
                    UserDataManager.getInstance().loginUserInfo.postValue(user)
                }
                EventBus.getDefault().post(LoginCallBackEvent(code, answer.msg ?: ""))
            } catch (e: Exception) {
                // No answer from the server: the session is neither confirmed nor refused.
                Log.e("UserSession", "session check failed", e)
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: UserSession by lazy { UserSession().also { EventBus.getDefault().register(it) } }
    }
}
