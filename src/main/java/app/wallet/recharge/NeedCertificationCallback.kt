/*
 * Handles the charge request's reply for ChargeRechargeDialog. Both outcomes first hide the
 * dialog's loading indicator, and a failure also shows a service-error toast. A success with no
 * data does nothing more. If certification is needed, a CommonDialog titled with the server
 * message is shown on the top activity; otherwise a ChargeDialog opens for the dialog's
 * selectedCharge.
 */
package app.wallet.recharge

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.audio.panel.CommonDialog
import app.mine.callbacks.WalletClickHandler
import app.wallet.ChargeDialog
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification
import toast.ToastUtil

class NeedCertificationCallback(private val dialog: ChargeRechargeDialog) :
    LiveRequestCallback<NeedCertification>(dialog) {
    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtil.show("服务异常")
        toggleVisibility(dialog.loadingDialog, false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        toggleVisibility(dialog.loadingDialog, false)
        val body = response.data ?: return
        val needCertification = body.is_need_certification
        if (needCertification) {
            val msg = body.msg
            // Requires the top activity to be a FragmentActivity, or this cast throws.
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
            val listener = CertificationDialogListener(activity, dialog)
            dialog.agreementDialog = CommonDialog().apply {
                title = msg
                positiveText = "去实名"
                negativeText = "取消"
                buttonStyle = 1
                this.listener = listener
            }
            dialog.agreementDialog!!.show(
                activity.supportFragmentManager,
                "dialog"
            )
        } else {
            // 开始充值
            val chargeDialog = ChargeDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as AppCompatActivity)
            chargeDialog.listener = WalletClickHandler(dialog, 4)
            // Requires selectedCharge to still be set, as the recharge button checked before
            // launching the request.
            chargeDialog.bindCharge(dialog.selectedCharge!!)
            chargeDialog.show()
        }
    }
}
