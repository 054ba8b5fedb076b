package app.wallet.recharge

import androidx.fragment.app.FragmentActivity
import app.account.sms.RouteNavigator
import app.audio.panel.CommonDialog
import com.star.cosmo.wallet.ui.WalletActivityV2

/**
 * The real-name prompt of a recharge: cancel does nothing; confirm opens the authentication screen
 * and closes the prompt its owner (the recharge dialog or the wallet screen) keeps.
 */
class CertificationDialogListener(private val activity: FragmentActivity, private val owner: Any) :
    CommonDialog.CommonDialogListener {
    override fun negativeClick() {}

    override fun positiveClick() {
        RouteNavigator.build("/module_mine/RealNameAuthenticationActivity").navigation(activity)
        val prompt = when (owner) {
            is ChargeRechargeDialog -> owner.agreementDialog
            is WalletActivityV2 -> owner.certificationDialog
            else -> null
        }
        prompt?.dismiss()
    }
}
