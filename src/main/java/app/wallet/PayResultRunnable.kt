/*
 * Reads a payment result map, toasts success or failure, and notifies the wallet activity only on
 * success.
 */
package app.wallet

import android.text.TextUtils
import toast.ToastUtil
import com.star.cosmo.wallet.ui.WalletActivityV2

/**
 * 支付结果解析与提示
 */
class PayResultRunnable(
    private val params: Map<String?, String?>, private val activity: WalletActivityV2
) :
    Runnable {


    override fun run() {
        var resultStatus: String? = null
        var resultInfo: String? = null
        // When both result and memo are present, whichever the map iterates last fills resultInfo.
        for (key in params.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = params[key]
            } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                resultInfo = params[key]
            }
        }
        // Only the exact status "9000" counts as success; a null or missing status goes to the
        // failure toast.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.show("支付成功")
            activity.onPaySuccess()
        } else {
            ToastUtil.show("支付失败")
        }
    }
}
