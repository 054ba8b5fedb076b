/*
 * Sets the wallet password through SettingsViewModel. The get-code button asks for an SMS code,
 * and PasswordSubmitClickListener handles the submit button. Each posted SMS code shows a toast
 * and restarts the countdown. A wallet password answer dismisses the loading view; code 200 toasts
 * success and finishes with RESULT_OK, and any other code toasts the server's message.
 */
package com.star.cosmo.mine.ui.settings

import android.view.LayoutInflater
import app.mine.callbacks.InjectableWalletBaseActivity
import app.mine.callbacks.PasswordSubmitClickListener
import app.mine.callbacks.SmsCountdownTimer
import app.mine.databinding.SetWalletPasswordBinding
import com.alibaba.android.arouter.facade.annotation.Route
import toast.ToastUtil

/**
 * Sets the 6-digit wallet password: the password twice and an SMS code (sent on the get-code
 * button, which then counts down 60 s); PasswordSubmitClickListener checks and submits them.
 */
@Route(path = "/module_mine/SetWalletPasswordActivity")
class SetWalletPasswordActivity : InjectableWalletBaseActivity<SetWalletPasswordBinding, SettingsViewModel>() {
    val viewModel: SettingsViewModel by lazy { androidx.lifecycle.ViewModelProvider(this)[SettingsViewModel::class.java] }
    private var countdown: SmsCountdownTimer? = null

    override fun createBinding(): SetWalletPasswordBinding = SetWalletPasswordBinding.inflate(LayoutInflater.from(this))

    override fun initView(binding: SetWalletPasswordBinding) {
        binding.btnGetCode.setOnClickListener { viewModel.sendSmsCode() }
        binding.btnSubmit.setOnClickListener(PasswordSubmitClickListener(this, binding))
    }

    override fun observeData() {
        viewModel.smsCodeLiveData.observe(this) {
            ToastUtil.show("验证码已发送")
            // The running timer is cancelled first, so repeated sends leave only one countdown
            // going.
            countdown?.cancel()
            countdown = SmsCountdownTimer(this).also { it.start() }
        }
        viewModel.errorMessage.observe(this) { ToastUtil.show(it) }
        viewModel.walletPasswordResult.observe(this) {
            loadingRef.dismiss()
            if (it.code == 200) {
                ToastUtil.show("钱包密码设置成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }

    override fun onDestroy() {
        // Cancels any countdown still running so it does not outlive the screen.
        countdown?.cancel()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
