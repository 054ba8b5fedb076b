package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.PayOrder
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletActivityV2

/** The wallet screen's SDK order (pay type 0, PayClickListener): handled as the screen's own order answer. */
class BalanceChargeCallback(activity: WalletActivityV2) : LiveRequestCallback<PayOrder>(activity) {
    private val screen = activity.OrderCallback()
    override fun onSuccessful(response: BaseResponse<PayOrder>) = screen.onSuccessful(response)
    override fun onFailure(throwable: Throwable) = screen.onFailure(throwable)
}

/** The wallet screen's native order (PayClickListener): paid through the same SDK as the SDK order. */
class ThirdPartyChargeCallback(activity: WalletActivityV2) : LiveRequestCallback<PayOrder>(activity) {
    private val screen = activity.OrderCallback()
    override fun onSuccessful(response: BaseResponse<PayOrder>) = screen.onSuccessful(response)
    override fun onFailure(throwable: Throwable) = screen.onFailure(throwable)
}

/** The wallet screen's H5 order (PayClickListener): paid in the web screen. */
class H5ChargeCallback(activity: WalletActivityV2) : LiveRequestCallback<WePay>(activity) {
    private val screen = activity.H5OrderCallback()
    override fun onSuccessful(response: BaseResponse<WePay>) = screen.onSuccessful(response)
    override fun onFailure(throwable: Throwable) = screen.onFailure(throwable)
}
