package userdata

import com.tencent.mmkv.MMKV

/** The logged-in user's session: its token is kept in MMKV "user_info". */
class UserSession private constructor() {
    private fun store(): MMKV = MMKV.mmkvWithID("user_info")

    fun isLogin(): Boolean = !store().decodeString("token", "").isNullOrEmpty()

    fun logout() {
        store().clearAll()
    }

    companion object {
        @JvmStatic
        val instance: UserSession by lazy { UserSession() }
    }
}
