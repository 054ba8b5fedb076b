package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GiftSeatBean
import org.json.JSONArray
import org.json.JSONObject

/** Rewards a gift {gift_id, room_id, room_number, is_bag, send_user_id, seats}; null without an api. */
suspend fun SendGiftTask(repository: RoomCommonRepository, params: JSONObject): BaseResponse<*>? = repository.giftReward(params)

/** The gift reward request of the gift panel: the gift, the room, bag or not, the sender and the recipients' seats. */
fun RoomCommonRepository.Companion.giftRewardParams(
    giftId: Int,
    roomId: Int,
    roomNumber: Int,
    fromBag: Int,
    senderId: Int,
    seats: List<GiftSeatBean>,
): JSONObject = JSONObject()
    .put("gift_id", giftId)
    .put("room_id", roomId)
    .put("room_number", roomNumber)
    .put("is_bag", fromBag)
    .put("send_user_id", senderId)
    .put("seats", JSONArray().apply { seats.forEach { put(JSONObject().put("user_id", it.userId).put("seat_index", it.index)) } })
