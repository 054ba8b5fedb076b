/*
 * Sends one order id through SetOrderStatus with the list dialog's repository, toasts either a
 * fixed text or the server message, then calls onSuccess.
 */
package room.order

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.ui.dialog.order.OrderListDialog
import org.json.JSONObject
import toast.ToastUtil

// ---- FinishOrderCoroutine ----
suspend fun FinishOrderCoroutine(
    dialog: OrderListDialog,
    orderId: String,
    onSuccess: () -> Unit,
) {
    val repository = dialog.mRoomCommonRepository
    val productInfo = JSONObject()
    productInfo.put("order_id", orderId)
    val it: BaseResponse<*>? = executeRequest {
        SetOrderStatus(
            repository,
            productInfo
        )
    }
    if (it?.code == 200) {
        ToastUtil.show("订单完结")
    } else {
        ToastUtil.show(it?.msg)
    }
    // This runs after either branch, including a null or non-200 response, so the caller is
    // notified whatever the outcome.
    onSuccess()
}
