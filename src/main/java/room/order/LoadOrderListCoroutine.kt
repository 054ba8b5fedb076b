/*
 * Fetches one page of a room's orders using the dialog's current page and a fixed page size of 4.
 * The result goes into the dialog's adapter, and its load-more module is told whether paging can
 * continue.
 */
package room.order

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.OrderListBean
import com.star.cosmo.room.ui.dialog.order.OrderListDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtil

// ---- LoadOrderListCoroutine ----
suspend fun LoadOrderListCoroutine(
    dialog: OrderListDialog,
    roomId: Int,
) {
    val repository = dialog.mRoomCommonRepository
    val productInfo = JSONObject()
    productInfo.put("room_id", roomId)
    productInfo.put("page", dialog.page)
    productInfo.put("page_size", 4)
    val it: BaseResponse<OrderListBean>? = executeRequest {
        GetOrderList(
            repository,
            productInfo
        )
    }
    if (it?.code == 200) {
        val interests = it.data?.order_list
        // The adapter and load-more calls are switched to the main dispatcher because they change
        // the displayed list.
        withContext(Dispatchers.Main) {
            // A null or empty order list adds nothing but still updates the load-more state below.
            if (!interests.isNullOrEmpty()) {
                dialog.adapter.addData(interests)
            }
            // A true is_ended ends paging. False or null marks this load complete so another page
            // can be requested.
            if (it.data?.is_ended == true) {
                dialog.adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                dialog.adapter.loadMoreModule.loadMoreComplete()
            }
        }
    } else {
        ToastUtil.show(it?.msg)
    }
}
