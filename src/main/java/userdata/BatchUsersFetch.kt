package userdata

import android.util.Log

import app.AppContext

import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.ktx.toJson
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Loads user data from the network and from IM for the given ids and merges
 * the network values into the IM user infos.
 */
class BatchUsersFetch(
    private val manager: UserDataManager,
    private val userIds: List<String>,
    private val userInfos: MutableList<UserInfo>,
    private val callback: ((List<UserInfo>) -> Unit)?) {
    /**
     * Being an extension on CoroutineScope, the two async blocks below start as children of the
     * caller's scope and run at the same time, and fetch returns only after both have finished and
     * the results have been merged.
     */
    suspend fun CoroutineScope.fetch() {
        val networkDef = async { manager.fetchNetworkData(userIds) }
        val imDef = async {
            // The IM lookup reports through a callback, so this deferred turns it into a
            // suspending value; it is handed only to UserInfoCallback, and the await below waits
            // until it is completed.
            val deferredResult = CompletableDeferred<List<UserInfo>>()
            TRTCVoiceRoom.sharedInstance(AppContext.getContext()).getUserInfoList(userIds, UserInfoCallback(deferredResult))
            deferredResult.await()
        }
        val networkData = networkDef.await()
        val imInfo = imDef.await()
        Log.d("UserDataManager", "network data ${networkData?.toJson()} , im data ${imInfo.toJson()}")
        imInfo.forEach {
            // When networkData is null or has no entry for this id, the IM info is left unchanged
            // but is still cached and added below.
            val data = networkData?.get(it.userId)
            data?.apply {
                if (enter_room_hide.isNotNullOrNotEmpty()) {
                    // The profile entry is a JSON object with the single key enter_room_status,
                    // stored as bytes.
                    val obj = JSONObject()
                    obj.put("enter_room_status", enter_room_hide)
                    it.customInfo["profile"] = obj.toString().toByteArray()
                    Log.d("UserDataManager", "enter_room_hide has data: ${enter_room_hide}")
                }
                if (live_level.isNotNullOrNotEmpty()) {
                    it.customInfo["level"] = live_level.toByteArray()
                    // One hour from now, in seconds
                    val expiry = (System.currentTimeMillis()/1000 + 60*60).toString()
                    it.customInfo["IsActive"] = expiry.toByteArray()
                    Log.d("UserDataManager", "live_level has data: ${live_level}")
                }
                if (user_avatar.isNotNullOrNotEmpty()) {
                    it.userAvatar = user_avatar
                    Log.d("UserDataManager", "user_avatar has data: ${user_avatar}")
                }
                if (user_level.isNotNullOrNotEmpty()) {
                    // toInt throws NumberFormatException on non-numeric text, which would end
                    // fetch before anything is published.
                    it.userLevel = user_level.toInt()
                    // Same one-hour stamp as for IsActive, e.g. a clock of 1,000,000 ms gives 1000
                    // + 3600 = "4600".
                    val expiry = (System.currentTimeMillis()/1000 + 60*60).toString()
                    it.customInfo["UserAct"] = expiry.toByteArray()
                    Log.d("UserDataManager", "user_level has data: ${user_level}")
                }
                if (user_mall != null && user_mall!!.isNotEmpty()) {
                    it.customInfo["UserMall"] = user_mall.toJson().toByteArray()
                    Log.d("UserDataManager", "user_mall has data: ${user_mall}")
                }
                if (user_name.isNotNullOrNotEmpty()) {
                    it.userName = user_name
                    Log.d("UserDataManager", "user_name has data: ${user_name}")
                }
                Log.d("UserDataManager", "update data from network ${toJson()} ${it.toJson()}")
            }
            // Every IM info is cached and appended in the order the IM call returned them, whether
            // or not network data was merged into it.
            manager.userCache.put(it.userId, it)
            userInfos.add(it)
        }
        // Publishing happens on the main thread, and userList and the callback each receive their
        // own copy of the merged list.
        withContext(Dispatchers.Main) {
            manager.userList.setValue(imInfo.toMutableList())
            callback?.invoke(imInfo.toMutableList())
            Log.d("UserDataManager", "finish get network&im data ${imInfo.toJson()}")
        }
    }
}
