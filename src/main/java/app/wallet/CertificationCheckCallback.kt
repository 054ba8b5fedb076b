/*
 * Handles the wallet's certification check result: on failure it toasts and hides the loading
 * view; on success it hides loading and either asks for real-name certification through a dialog
 * on the top activity or opens the recharge dialog for the selected charge.
 */
package app.wallet

import androidx.fragment.app.FragmentActivity
import app.audio.panel.CommonDialog
import app.room.click.PayClickListener
import app.wallet.recharge.CertificationDialogListener
import toast.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletActivityV2

/**
 * 实名认证检查回调：根据结果弹出实名对话框或充值对话框。
 */
class CertificationCheckCallback(
    private val activity: WalletActivityV2
) : LiveRequestCallback<NeedCertification>(activity) {

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtil.show("服务异常")
        toggleVisibility(activity.loadingView, false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        toggleVisibility(activity.loadingView, false)
        // Null data ends here with only the loading view hidden.
        response.data?.let {
            if (it.is_need_certification) {
                val dialogContent = it.msg
                // The dialog is shown on whatever activity is on top, which must be a
                // FragmentActivity or this cast throws.
                val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
                val dialog = CommonDialog.CommonDialogFactory.create(
                    dialogContent,
                    "去实名",
                    "取消",
                    CertificationDialogListener(
                        topActivity,
                        activity
                    )
                )
                activity.certificationDialog = dialog
                dialog.show(topActivity.supportFragmentManager, "dialog")
            } else {
                val d = ChargeDialog(activity)
                d.listener = PayClickListener(activity, 4)
                // Requires selectedCharge to be set before this callback runs; a null value throws
                // NullPointerException.
                d.bindCharge(activity.selectedCharge!!)
                d.show()
            }
        }
    }
}
