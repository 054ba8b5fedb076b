/*
 * Two buttons drive the binding, both through the activity's SmsViewModel. Send code checks the
 * number's form and launches SendCodeTask with a callback that only shows toasts; bind shows the
 * loading dialog and launches BindMobileCoroutine with the typed number, the typed code and a
 * MobileBindCallback on this activity. onMobileBound stores the typed number as the user's mobile
 * and closes the screen.
 */
package com.cosmo.account.ui.account

import account.databinding.ActivityNewMobileBinding
import account.verify.BindMobileCoroutine
import account.verify.SendCodeTask
import androidx.lifecycle.ViewModelProvider
import app.account.sms.HiltBaseActivity
import app.account.sms.MobileBindCallback
import app.common.regex.RegexMatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.cosmo.account.ui.verify.SmsViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.tencent.mmkv.MMKV
import coroutine.CoroutineLauncher
import toast.ToastUtil

/** Binds a new mobile to the logged-in user with a code sent to that mobile. */
@Route(path = "/module_account/NewMobileActivity")
class NewMobileActivity : HiltBaseActivity<ActivityNewMobileBinding, SmsViewModel>() {
    val smsViewModel: SmsViewModel by lazy { ViewModelProvider(this)[SmsViewModel::class.java] }

    override fun createBinding(): ActivityNewMobileBinding = ActivityNewMobileBinding.inflate(layoutInflater)

    override fun initView(binding: ActivityNewMobileBinding) {
        binding.sendCodeButton.setOnClickListener {
            val phone = binding.inputNumber.text.toString()
            // Eleven digits starting with 1: 13800138000 passes, while 12345678901 or a 10-digit
            // number is refused before any request is made.
            if (!RegexMatcher.matches("^[1]\\d{10}$", phone)) {
                ToastUtil.show("手机号码有误！")
                return@setOnClickListener
            }
            val callback = object : LiveRequestCallback<String>(this) {
                override fun onSuccessful(baseResponse: BaseResponse<String>) {
                    // A delivered answer may still be a refusal: any code other than 200 shows the
                    // server's msg.
                    ToastUtil.show(if (baseResponse.code == 200) "发送成功" else baseResponse.msg)
                }

                override fun onFailure(th: Throwable) {
                    ToastUtil.show("网络异常")
                }
            }
            CoroutineLauncher.launch(smsViewModel, SendCodeTask(smsViewModel, phone, callback, null))
        }
        binding.bindButton.setOnClickListener {
            loadingRef.show()
            // Number and code are read when bind is tapped, not when the code was sent, and are
            // not checked on this screen.
            CoroutineLauncher.launch(
                smsViewModel,
                BindMobileCoroutine(
                    smsViewModel, binding.inputNumber.text.toString(), binding.codeEdit.text.toString(),
                    MobileBindCallback(this), null
                )
            )
        }
    }

    /** The new mobile is bound: keep it as the user's and leave. */
    fun onMobileBound() {
        MMKV.mmkvWithID("user_info").encode("mobile", binding.inputNumber.text.toString())
        ToastUtil.show("绑定成功")
        finish()
    }
}
