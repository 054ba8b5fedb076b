/*
 * Suspend function object that posts a box-opening request and emits the single RaffleBean
 * response to the collector. It builds the JSON body from the box id, count and scene. Room and
 * seat data are added only when they are supplied.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.GiftSeatBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/**
 * 开箱接口
 * @param boxId 礼物箱子
 * @param num 次数
 * @param scene 涉及场景
 * @param roomId int 房间标识
 * @param giftSeats 麦位信息
 */
class RaffleRequest(private val boxId: Int, private val num: Int, private val scene: Int, private val roomId: Int?, private val giftSeats: List<GiftSeatBean>?, private val repository: RoomBaseRepository) : suspend (FlowCollector<BaseResponse<RaffleBean>>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<BaseResponse<RaffleBean>>) {

        val params = JSONObject().apply {
            put("box_id", boxId)
            put("num", num)
            put("scene", scene)
            // When roomId is null, room_id is left out of the body instead of being sent as null.
            roomId?.run {
                put("room_id", this)
            }
            // A null giftSeats list leaves out user_info, while an empty list sends an empty
            // array. For example, two seats give user_info as [{user_id, seat}, {user_id, seat}].
            giftSeats?.run {
                val array = JSONArray()
                forEach {
                    array.put(JSONObject().apply {
                        // A null userId makes the value null, and org.json's put then leaves
                        // user_id out of that seat entry.
                        put("user_id", it.userId?.toInt())
                        put("seat", it.index)
                    })
                }
                put("user_info", array)
            }

        }
        val response = repository.api.raffle(repository.body(params))
        scope.emit(response)

    }


}
