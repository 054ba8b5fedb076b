package userdata

import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import app.AppContext
import app.base.AppEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.cancellation.CancellationException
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

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val repository by lazy {
        val app = (AppContext.getContext() as GeneratedComponentManager<*>).generatedComponent() as AppEntryPoint
        GlobalRepository(app.retrofit.create(GlobalApiService::class.java))
    }

    /** The server's data of the users by id; null when the server can't be asked. */
    suspend fun fetchNetworkData(userIds: List<String>): Map<String, NetUserData>? = try {
        FetchUserDataCoroutine(repository, JSONObject().put("user_ids", userIds.joinToString(","))).fetch()?.data
    } catch (e: CancellationException) {
        throw e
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
