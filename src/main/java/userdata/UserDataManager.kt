package userdata

import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import app.AppContext
import app.base.AppEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.FetchUserDataCoroutine
import net.GlobalApiService
import net.GlobalRepository
import net.NetUserData
import org.json.JSONObject
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo
import com.tencent.mmkv.MMKV
import util.JsonUtils

/** The logged-in user (JSON under "user_info" in MMKV "user_info") and other users' infos from IM. */
class UserDataManager private constructor() {
    /** Users' infos by id, as last loaded. */
    @JvmField val userCache = LruCache<String, UserInfo>(200)

    /** The logged-in user each time the server confirms the session. */
    @JvmField val loginUserInfo = MutableLiveData<LoginUserInfoBean>()

    /** The users last loaded. */
    @JvmField val userList = MutableLiveData<MutableList<UserInfo>>()

    fun getLoginUser(): LoginUserInfoBean? =
        JsonUtils.fromJson(MMKV.mmkvWithID("user_info").decodeString("user_info"), LoginUserInfoBean::class.java)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val repository by lazy {
        val app = (AppContext.getContext() as GeneratedComponentManager<*>).generatedComponent() as AppEntryPoint
        GlobalRepository(app.retrofit.create(GlobalApiService::class.java))
    }

    /** The server's data of the users by id; null when the server can't be asked. */
    suspend fun fetchNetworkData(userIds: List<String>): Map<String, NetUserData>? = try {
        FetchUserDataCoroutine(repository, JSONObject().put("user_ids", userIds.joinToString(","))).fetch()?.data
    } catch (e: Exception) {
        null
    }

    /** Keeps the logged-in user's record, replacing the one kept before. */
    fun saveLoginUser(user: LoginUserInfoBean) {
        MMKV.mmkvWithID("user_info").encode("user_info", JsonUtils.toJson(user))
    }

    /** Whether a session token is kept. */
    fun isLoggedIn(): Boolean = UserSession.instance.isLogin()

    /**
     * Answers an info per id (on the main thread): from the cache unless refresh is set, else the IM
     * profiles through the voice room with the server's data merged in (BatchUsersFetch).
     */
    fun loadUsers(userIds: List<String>, callback: ((List<UserInfo>) -> Unit)?, refresh: Boolean) {
        val cached = userIds.mapNotNull { userCache.get(it) }
        if (!refresh && cached.size == userIds.size) {
            callback?.invoke(cached)
            return
        }
        scope.launch {
            with(BatchUsersFetch(this@UserDataManager, userIds, mutableListOf(), callback)) { fetch() }
        }
    }

    companion object {
        private val instance = UserDataManager()

        @JvmStatic
        fun getInstance(): UserDataManager = instance

        /** True for an empty seat's user id ("", null or "0"). */
        @JvmStatic
        fun isEmptyUser(userId: String?): Boolean = userId.isNullOrEmpty() || userId == "0"
    }
}
