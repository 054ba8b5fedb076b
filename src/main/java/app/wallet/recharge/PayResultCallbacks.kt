package app.wallet.recharge

import app.payment.MultiTaskRunnable
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.PayOrder
import com.star.cosmo.wallet.bean.WePay
import toast.ToastUtil

/**
 * The recharge dialog's SDK order (WalletClickHandler): the order is paid through the pay SDK on a
 * worker thread, as the SDK must be; MultiTaskRunnable reads the answer ("9000" is paid, and the dialog's
 * resume callback refreshes).
 */
open class OrderResultCallback(private val dialog: ChargeRechargeDialog) : LiveRequestCallback<PayOrder>(dialog) {
    override fun onSuccessful(response: BaseResponse<PayOrder>) {
        toggleVisibility(dialog.loadingDialog, false)
        val order = response.data
        if (response.code != 200 || order == null) {
            ToastUtil.show(response.msg)
            return
        }
        val activity = dialog.requireActivity()
        Thread {
            val result = PayTask(activity).payV2(order.order_info, true)
            activity.runOnUiThread(MultiTaskRunnable(HashMap<String?, String?>(result), 2, dialog))
        }.start()
    }

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        toggleVisibility(dialog.loadingDialog, false)
        ToastUtil.show("服务异常")
    }
}

/** The recharge dialog's native order: paid as the SDK order is. */
class NativePayResultCallback(dialog: ChargeRechargeDialog) : OrderResultCallback(dialog)

/** The recharge dialog's H5 order: paid in the web screen. */
class H5PayResultCallback(private val dialog: ChargeRechargeDialog) : LiveRequestCallback<WePay>(dialog) {
    override fun onSuccessful(response: BaseResponse<WePay>) {
        toggleVisibility(dialog.loadingDialog, false)
        val pay = response.data ?: return
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", pay.pay_url).navigation(dialog.requireActivity())
    }

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        toggleVisibility(dialog.loadingDialog, false)
        ToastUtil.show("服务异常")
    }
}
