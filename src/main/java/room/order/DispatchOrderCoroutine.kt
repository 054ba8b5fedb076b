/*
 * Sends a new order for a room as JSON with the room id, order text and price through
 * DispatchOrder, using the dialog's repository, then reports the result on the dialog.
 */
package room.order

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import room.order.DispatchOrderDialog as NewOrderDialog
import org.json.JSONObject
import toast.ToastUtil

// ---- DispatchOrderCoroutine ----
suspend fun DispatchOrderCoroutine(
    dialog: NewOrderDialog,
    roomId: Int,
    orderInfo: String,
    orderPrice: Int,
) {
    val repository = dialog.mRoomCommonRepository
    val productInfo = JSONObject()
    productInfo.put("room_id", roomId)
    productInfo.put("order_info", orderInfo)
    productInfo.put("order_price", orderPrice)
    val it: BaseResponse<*>? = executeRequest {
        DispatchOrder(
            repository,
            productInfo
        )
    }
    // Only code 200 counts as success. A null response also falls to the else branch, which toasts
    // a null message.
    if (it?.code == 200) {
        ToastUtil.show("下单成功")
        // The success callback runs before the dialog is dismissed.
        dialog.onSuccess()
        dialog.dismiss()
    } else {
        ToastUtil.show(it?.msg)
    }
}
