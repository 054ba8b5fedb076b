@file:JvmName("RoomSelectGiftRequests")

package com.star.cosmo.room.ui.dialog

import app.room.dialog.GiftRewardTask
import app.room.dialog.giftIndex
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil
import util.JsonUtils

/** Loads the room's gifts into the panel; a failure is shown as its message. */
fun loadGifts(dialog: RoomSelectGiftDialog) {
    CoroutineScope(Dispatchers.Main).launch {
        val response = executeRequest { dialog.repository.giftIndex(JSONObject().put("room_id", dialog.roomInfo.room_id)) }
        if (response?.code == 200) {
            val gifts = JsonUtils.gson.fromJson(JsonUtils.gson.toJsonTree(response.data), GiftListBean::class.java)
            dialog.showGifts(gifts ?: GiftListBean())
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}

/** Sends the chosen gift to the chosen seats; the panel closes after a sent gift. */
fun sendGift(dialog: RoomSelectGiftDialog) {
    CoroutineScope(Dispatchers.Main).launch {
        GiftRewardTask(dialog.selectedGift, dialog, dialog.roomInfo, dialog.checkedGiftSeats()) { sent ->
            if (sent) dialog.dismiss()
        }
    }
}
