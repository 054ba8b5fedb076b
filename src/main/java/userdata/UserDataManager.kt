package userdata

import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import app.AppContext
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo
import com.tencent.mmkv.MMKV
import util.JsonUtils

/** The logged-in user (JSON under "user_info" in MMKV "user_info") and other users' infos from IM. */
class UserDataManager private constructor() {
    /** Users' infos by id, as last loaded. */
    @JvmField val userCache = LruCache<String, UserInfo>(200)

    /** The users last loaded. */
    @JvmField val userList = MutableLiveData<MutableList<UserInfo>>()

    /** The "user_info" store, keeping beans as JSON. */
    @JvmField val store = JsonStore("user_info")

    /**
     * The kept login user: the same object until the kept record changes, so a caller's edits to it
     * (MyGuildCallback's guild) are what it then stores.
     */
    fun getLoginUser(): LoginUserInfoBean? {
        val json = MMKV.mmkvWithID("user_info").decodeString("user_info")
        val cached = cachedLoginUser
        if (cached != null && json == cachedJson) return cached
        return JsonUtils.fromJson(json, LoginUserInfoBean::class.java).also {
            cachedLoginUser = it
            cachedJson = json
        }
    }

    /** Keeps the logged-in user's record, replacing the one kept before. */
    fun saveLoginUser(user: LoginUserInfoBean) {
        MMKV.mmkvWithID("user_info").encode("user_info", JsonUtils.toJson(user))
    }

    /** Whether a session token is kept. */
    fun isLoggedIn(): Boolean = UserSession.instance.isLogin()

    /**
     * Answers an info per id (on the main thread): from the cache unless refresh is set, else from the IM
     * profiles through the voice room.
     */
    fun loadUsers(userIds: List<String>, callback: ((List<UserInfo>) -> Unit)?, refresh: Boolean) {
        val cached = userIds.mapNotNull { userCache.get(it) }
        if (!refresh && cached.size == userIds.size) {
            callback?.invoke(cached)
            return
        }
        TRTCVoiceRoom.sharedInstance(AppContext.getContext()).getUserInfoList(userIds) { _, _, list ->
            val users = list ?: emptyList()
            users.forEach { userCache.put(it.userId, it) }
            userList.value = users.toMutableList()
            callback?.invoke(users)
        }
    }

    /** The manager as the first commit's callers reach it: UserDataManager.instance.getManager(). */
    class Session {
        fun getManager(): UserDataManager = manager
    }

    /** An MMKV id whose values are kept as JSON. */
    class JsonStore(private val id: String) {
        fun encode(key: String, value: Any?) {
            MMKV.mmkvWithID(id).encode(key, JsonUtils.toJson(value))
        }
    }

    companion object {
        private val manager = UserDataManager()

        @JvmField
        val instance = Session()

        /** The login user as last read or written, and the kept record it was read from. */
        @JvmField
        var cachedLoginUser: LoginUserInfoBean? = null
        private var cachedJson: String? = null

        @JvmStatic
        fun getInstance(): UserDataManager = manager

        /** True for an empty seat's user id ("", null or "0"). */
        @JvmStatic
        fun isEmptyUser(userId: String?): Boolean = userId.isNullOrEmpty() || userId == "0"
    }
}
