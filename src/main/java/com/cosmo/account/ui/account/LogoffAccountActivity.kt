/*
 * A tap on the logoff button shows the loading dialog and launches LogoffCoroutine on the
 * activity's SmsViewModel; the screen then waits on two of that model's LiveData. An error message
 * closes the dialog and shows a toast, while loggedOff closes it, ends the local session, routes
 * to the login screen and finishes this one.
 */
package com.cosmo.account.ui.account

import account.databinding.ActivityLogoffAccountBinding
import account.verify.LogoffCoroutine
import androidx.lifecycle.ViewModelProvider
import app.account.sms.LogoffAccountHiltBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cosmo.account.ui.verify.SmsViewModel
import coroutine.CoroutineLauncher
import toast.ToastUtil
import userdata.UserSession

/** Closes the logged-in user's account, then logs out and returns to the login screen. */
@Route(path = "/module_account/LogoffAccountActivity")
class LogoffAccountActivity : LogoffAccountHiltBase<ActivityLogoffAccountBinding, SmsViewModel>() {
    val smsViewModel: SmsViewModel by lazy { ViewModelProvider(this)[SmsViewModel::class.java] }

    override fun createBinding(): ActivityLogoffAccountBinding = ActivityLogoffAccountBinding.inflate(layoutInflater)

    override fun initView(binding: ActivityLogoffAccountBinding) {
        binding.logoffButton.setOnClickListener {
            loadingRef.show()
            // The coroutine runs in the model's scope through CoroutineLauncher, so its outcome
            // reaches the screen through the observers set in observeData.
            CoroutineLauncher.launch(smsViewModel, LogoffCoroutine(smsViewModel, null))
        }
    }

    override fun observeData() {
        smsViewModel.errorMessage.observe(this) { loadingRef.dismiss(); ToastUtil.show(it) }
        smsViewModel.loggedOff.observe(this) {
            loadingRef.dismiss()
            ToastUtil.show("账号已注销")
            UserSession.instance.logout()
            ARouter.getInstance().build("/module_account/LoginActivity").navigation(this)
            finish()
        }
    }
}
