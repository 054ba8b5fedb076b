@file:JvmName("RoomSelectGiftRequests")

package com.star.cosmo.room.ui.dialog

import app.room.dialog.GiftRewardTask
import app.room.dialog.bagSuspend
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

/** Loads the gifts the user holds (v1/gift/bag) into the panel: each is sent from the bag. */
fun loadBag(dialog: RoomSelectGiftDialog) {
    CoroutineScope(Dispatchers.Main).launch {
        val response = executeRequest { bagSuspend(dialog.repository) }
        if (response?.code == 200) {
            val rows = JsonUtils.gson.toJsonTree(response.data).asJsonObject.getAsJsonArray("list").map { it.asJsonObject }
            dialog.showGifts(rows.map { row ->
                GiftListBean.GiftListBeanItem(row.get("gift_id").asInt, "${row.get("gift_name").asString} x${row.get("gift_num").asInt}",
                    row.get("price").asInt).apply { isFromBag = true }
            })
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
