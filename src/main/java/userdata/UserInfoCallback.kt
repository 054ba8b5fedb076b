package userdata

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo
import kotlinx.coroutines.CompletableDeferred

/** Completes the deferred with the IM profiles (none on failure). */
class UserInfoCallback(private val deferred: CompletableDeferred<List<UserInfo>>) : TRTCVoiceRoomCallback.UserListCallback {
    override fun onCallback(code: Int, msg: String?, list: MutableList<UserInfo>?) {
        deferred.complete(list ?: emptyList())
    }
}
