package com.cosmo.account.ui.verify

import account.verify.CodeCountdownTimer
import account.verify.DispatchClickListener
import account.verify.HiltBaseActivity
import account.verify.SendCodeClickAction
import account.verify.SmsLoginCoroutine
import account.verify.VerifyClickAction
import account.verify.VerifySmsCoroutine
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import coroutine.CoroutineLauncher
import databinding.SmsVerifyBinding
import toast.ToastUtil

/**
 * The SMS code entry. Opened by the login screen with "extraMobile" (its code already sent), a
 * right code logs in; opened by the security check without it, the code goes to the user's own
 * mobile and a right code leads on to binding a new mobile.
 */
@Route(path = "/module_account/SmsVerificationActivity")
class SmsVerifyActivity : HiltBaseActivity<SmsVerifyBinding, SmsViewModel>() {
    @JvmField
    val viewModel: Lazy<SmsViewModel> = lazy { ViewModelProvider(this)[SmsViewModel::class.java] }

    @JvmField
    val phone: Lazy<String> = lazy {
        intent.getStringExtra("extraMobile") ?: MMKV.mmkvWithID("user_info").decodeString("mobile", "") ?: ""
    }

    @JvmField
    var countDownTimer: CountDownTimer? = null

    private val forLogin: Boolean get() = intent.hasExtra("extraMobile")

    override fun createBinding(): SmsVerifyBinding = SmsVerifyBinding.inflate(layoutInflater)

    override fun initView(binding: SmsVerifyBinding) {
        binding.phoneText.text = "验证码将发送至 +86 ${phone.value}"
        binding.backButton.setOnClickListener(DispatchClickListener(this, 0))
        val sendCode = SendCodeClickAction(this)
        binding.sendCodeButton.setOnClickListener { sendCode.invoke(it) }
        val verify = VerifyClickAction(this)
        binding.verifyButton.setOnClickListener { verify.invoke(it) }
        if (forLogin) {
            // The login screen has just sent the code: wait out its 60 seconds first.
            binding.countdownGroup.visibility = View.VISIBLE
            binding.sendCodeButton.visibility = View.GONE
            countDownTimer = CodeCountdownTimer(this).also { it.start() }
        }
    }

    override fun observeData() {
        val model = viewModel.value
        model.errorMessage.observe(this) { loadingRef.dismiss(); ToastUtil.show(it) }
        model.loginResult.observe(this) { loadingRef.dismiss(); finish() }
        model.verified.observe(this) {
            loadingRef.dismiss()
            ARouter.getInstance().build("/module_account/NewMobileActivity").navigation(this)
            finish()
        }
    }

    /** Sends the entered code: a login when opened by the login screen, else the security check. */
    fun verifyCode(code: String) {
        if (code.length != 6) {
            ToastUtil.show("请输入6位验证码")
            return
        }
        loadingRef.show()
        val model = viewModel.value
        if (forLogin) {
            CoroutineLauncher.launch(model, SmsLoginCoroutine(model, phone.value, code, null))
        } else {
            CoroutineLauncher.launch(model, VerifySmsCoroutine(model, code, null))
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val n = 0
    }
}
