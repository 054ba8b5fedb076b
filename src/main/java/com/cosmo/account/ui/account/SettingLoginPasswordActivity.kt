/*
 * The screen wires its back button, password field and submit button to helper listeners built on
 * this activity and waits on SmsViewModel for the outcome. An error message closes the loading
 * dialog and shows a toast; passwordSet closes it, confirms and finishes the screen.
 */
package com.cosmo.account.ui.account

import account.databinding.ActivitySettingLoginPasswordBinding
import androidx.lifecycle.ViewModelProvider
import app.account.sms.ActionClickListener
import app.account.sms.PasswordFocusListener
import app.account.sms.PasswordSubmitLambda
import app.account.sms.SettingLoginPasswordHiltBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.cosmo.account.ui.verify.SmsViewModel
import toast.ToastUtil

/** Sets the logged-in user's login password: 8 to 16 letters and digits, entered twice. */
@Route(path = "/module_account/SettingLoginPasswordActivity")
class SettingLoginPasswordActivity :
    SettingLoginPasswordHiltBase<ActivitySettingLoginPasswordBinding, SmsViewModel>() {
    /**
     * Held as a Lazy so the model is made on the first read of value, which observeData does.
     */
    @JvmField
    val smsViewModelLazy: Lazy<SmsViewModel> = lazy { ViewModelProvider(this)[SmsViewModel::class.java] }

    override fun createBinding(): ActivitySettingLoginPasswordBinding =
        ActivitySettingLoginPasswordBinding.inflate(layoutInflater)

    override fun initView(binding: ActivitySettingLoginPasswordBinding) {
        binding.backButton.setOnClickListener(ActionClickListener(this, 0))
        binding.passwordEdit.onFocusChangeListener = PasswordFocusListener(binding)
        val submit = PasswordSubmitLambda(this)
        binding.submitButton.setOnClickListener { submit.invoke(it) }
    }

    override fun observeData() {
        // Both observers dismiss the loading dialog, so whichever answer comes closes it.
        val model = smsViewModelLazy.value
        model.errorMessage.observe(this) { loadingRef.dismiss(); ToastUtil.show(it) }
        model.passwordSet.observe(this) {
            loadingRef.dismiss()
            ToastUtil.show("设置成功")
            finish()
        }
    }
}
