package userdata

import com.star.cosmo.common.bean.LoginUserInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo
import com.tencent.mmkv.MMKV
import util.JsonUtils

/** The logged-in user (JSON under "user_info" in MMKV "user_info") and other users' infos. */
class UserDataManager private constructor() {
    fun getLoginUser(): LoginUserInfoBean? =
        JsonUtils.fromJson(MMKV.mmkvWithID("user_info").decodeString("user_info"), LoginUserInfoBean::class.java)

    /** Keeps the logged-in user's record, replacing the one kept before. */
    fun saveLoginUser(user: LoginUserInfoBean) {
        MMKV.mmkvWithID("user_info").encode("user_info", JsonUtils.toJson(user))
    }

    /** Whether a session token is kept. */
    fun isLoggedIn(): Boolean = UserSession.instance.isLogin()

    /** Answers with an info per id; the IM profile fields come with a voice room stand-in. */
    fun getUserInfoList(userIds: List<String>, callback: ((List<UserInfo>) -> Unit)?, refresh: Boolean) {
        callback?.invoke(userIds.map { id -> UserInfo().apply { userId = id } })
    }

    companion object {
        private val instance = UserDataManager()

        @JvmStatic
        fun getInstance(): UserDataManager = instance
    }
}
