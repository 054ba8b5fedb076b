package room.order

import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OrderListBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

private fun body(json: JSONObject): RequestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

/** A new paid order of the room (room_id, order_info, order_price). */
suspend fun DispatchOrder(repository: RoomCommonRepository, params: JSONObject): BaseResponse<Any>? =
    repository.api?.dispatchOrder(body(params))

/** Finishes an order (order_id). */
suspend fun SetOrderStatus(repository: RoomCommonRepository, params: JSONObject): BaseResponse<Any>? =
    repository.api?.setOrderStatus(body(params))

/** A page of the room's orders (room_id, page, page_size). */
suspend fun GetOrderList(repository: RoomCommonRepository, params: JSONObject): BaseResponse<OrderListBean>? =
    repository.api?.getOrderList(body(params))

/** DispatchOrderCoroutine as the dialog's confirm click launches it (ActionClickListener2 kind 1). */
class DispatchOrderCoroutine(
    private val dialog: DispatchOrderDialog,
    private val roomId: Int,
    private val orderInfo: String,
    private val orderPrice: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DispatchOrderCoroutine(dialog, roomId, orderInfo, orderPrice)
    }
}
