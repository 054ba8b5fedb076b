/*
 * Shows the bound mobile from MMKV "user_info", masked, with a back button and a button that opens
 * the SMS check through SmsVerificationNavigator.
 */
package com.cosmo.account.ui.account

import account.databinding.ActivitySecurityVerificationBinding
import app.account.sms.HiltBaseActivity
import app.account.sms.MixedClickListener
import app.account.sms.SmsVerificationNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.cosmo.account.ui.verify.SmsViewModel
import com.tencent.mmkv.MMKV

/** The identity check before changing the bound mobile: offers the check by SMS code. */
@Route(path = "/module_account/SecurityVerificationActivity")
class SecurityVerificationActivity : HiltBaseActivity<ActivitySecurityVerificationBinding, SmsViewModel>() {
    override fun createBinding(): ActivitySecurityVerificationBinding =
        ActivitySecurityVerificationBinding.inflate(layoutInflater)

    override fun initView(binding: ActivitySecurityVerificationBinding) {
        // Both a missing key and a null result fall back to "", so the text below is never null; a
        // stored number of any length other than 11 is shown unmasked.
        val mobile = MMKV.mmkvWithID("user_info").decodeString("mobile", "") ?: ""
        // 13800138000 shows as 138****8000.
        binding.mobileText.text = if (mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile
        binding.backButton.setOnClickListener(MixedClickListener(this, 0))
        val toSms = SmsVerificationNavigator(this)
        binding.smsVerifyButton.setOnClickListener { toSms.invoke(it) }
    }
}
