package com.star.cosmo.common.view.svga

import androidx.lifecycle.MutableLiveData
import app.common.api.CommonApiService
import app.base.AppEntryPoint
import app.AppContext
import com.star.cosmo.common.bean.GoodsItem
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** What an avatar frame load reports: whether it loaded and the user's worn goods. */
class SvgaView {
    class PlayInfo(@JvmField val loaded: Boolean, @JvmField val goods: List<GoodsItem>)
}

/**
 * Users' worn goods (avatar frame, custom label), by user id, loaded from their backpacks and
 * kept for the process.
 */
object AvatarFrameCache {
    val frames = HashMap<String, SvgaView.PlayInfo>()

    /** Posts a user id whenever that user's frame was loaded again. */
    val frameUpdates = MutableLiveData<String?>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Loads userId's frame again in the background. */
    fun refresh(userId: String) = fetch(userId) { frameUpdates.value = userId }

    /** Loads userId's goods and reports them to callback on the main thread. */
    fun fetch(userId: String, callback: (SvgaView.PlayInfo) -> Any?) {
        scope.launch {
            val info = try {
                val api = EntryPointAccessors.fromApplication(AppContext.getContext(), AppEntryPoint::class.java).commonApiService
                val body = JSONObject().put("user_id", userId.toInt()).toString().toRequestBody("application/json".toMediaType())
                val answer = withContext(Dispatchers.IO) { api.getBackpackGoods(body) }
                SvgaView.PlayInfo(answer.code == 200, answer.data ?: emptyList())
            } catch (e: Exception) {
                SvgaView.PlayInfo(false, emptyList())
            }
            if (info.loaded) frames[userId] = info
            callback(info)
        }
    }
}
