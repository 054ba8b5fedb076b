/*
 * Sends a gift to the checked seats and acts on the result code. A code of 200 toasts success and
 * passes true to the callback. A code of 5000 shows an alert whose confirm button routes to the
 * noble page. Any other result, including null, passes false to the callback and toasts the server
 * message.
 */
package app.room.dialog

import androidx.fragment.app.FragmentActivity
import app.audio.panel.CommonAlertDialog
import app.account.sms.RouteNavigator
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import helper.DialogHelper
import toast.ToastUtil

suspend fun GiftRewardTask(
        giftItem: GiftListBean.GiftListBeanItem?,
        dialog: RoomSelectGiftDialog,
        roomInfo: RoomInfoBean,
        checkedGiftSeatBeans: List<GiftSeatBean>,
        block: ((Boolean) -> Unit)?
) {
    // A null gift item counts as not from the bag (0) and is sent with gift id 0.
    val fromBag = if (giftItem != null && giftItem.isFromBag) 1 else 0
    val repository = dialog.repository
    // With no repository the result stays null, which lands in the else branch with a null toast
    // message.
    val giftSendResult = if (repository == null) {
        null
    } else {
        val params = RoomCommonRepository.giftRewardParams(
                giftItem?.gift_id ?: 0,
                roomInfo.room_id,
                roomInfo.room_number,
                fromBag,
                dialog.currentUid,
                checkedGiftSeatBeans
        )
        executeRequest { SendGiftTask(repository, params) }
    }
    when {
        giftSendResult?.code == 200 -> {
            ToastUtil.show("送礼成功")
            block?.invoke(true)
        }
        // This branch never invokes the callback, so a caller waiting on it gets no answer for
        // code 5000.
        giftSendResult?.code == 5000 -> {
            val alertDialog = CommonAlertDialog().apply {
                title = giftSendResult.msg
                positiveText = "去开通"
                negativeText = "取消"
                positiveListener = {
                    RouteNavigator.build("/module_business/NobleActivity").navigation(requireActivity())
                }
                negativeListener = { dismiss() }
            }
            // The cast requires the dialog to be hosted in a FragmentActivity; any other context
            // throws ClassCastException here.
            DialogHelper.show(alertDialog, dialog.context as FragmentActivity)
        }
        else -> {
            block?.invoke(false)
            ToastUtil.show(giftSendResult?.msg)
        }
    }
}
