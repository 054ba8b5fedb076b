/*
 * Suspend function object that asks the server to hold one seat in one room and emits the single
 * response into the collector it is invoked with.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class HoldSeatRequest(private val roomId: Int, private val seatNumber: Int, private val repository: RoomBaseRepository) : suspend (FlowCollector<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<BaseResponse<Any>>) {

        // The room and seat numbers go into the JSON body, and repository.body wraps it for the
        // API call.
        val params = JSONObject().apply {
            put("room_id", roomId)
            put("seat_number", seatNumber)
        }
        val response = repository.api.holdSeat(repository.body(params))
        // If holdSeat throws, emit is never reached.
        scope.emit(response)

    }


}
