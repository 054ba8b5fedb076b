package com.star.cosmo.mine.ui.settings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.account.sms.RouteNavigator
import app.mine.callbacks.InjectableSecureBaseActivity
import app.mine.callbacks.LoadSettingsCoroutine
import app.mine.callbacks.LogoffNavigation
import app.mine.callbacks.SecureLoadClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.UserInfoBean
import coroutine.CoroutineLauncher
import databinding.MineActivitySecureBinding
import toast.ToastUtil
import views.ViewUtils

/**
 * Account and security: the real-name state from the user's profile, whether the wallet password
 * is set (the secure settings), the entries changing the mobile (its security check first) and
 * setting the login password, and the log-off entry.
 */
@Route(path = "/module_mine/SecureActivity")
class SecureActivity : InjectableSecureBaseActivity<MineActivitySecureBinding, SettingsViewModel>() {
    companion object {
        const val INIT_MARKER = 0
    }

    /** Set once the secure settings have loaded. */
    @JvmField
    var isReady = false

    /** The user's profile, null until it has loaded. */
    @JvmField
    var userInfo: UserInfoBean? = null

    /** A load asked for before the profile arrived; it runs when the profile does. */
    @JvmField
    var pendingRefresh = false

    private val model: SettingsViewModel by lazy { ViewModelProvider(this)[SettingsViewModel::class.java] }

    override fun createBinding(): MineActivitySecureBinding = MineActivitySecureBinding.inflate(layoutInflater)

    fun getViewModel(): SettingsViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvChangeMobile.setOnClickListener {
            RouteNavigator.build("/module_account/SecurityVerificationActivity").navigation(this)
        }
        binding.tvLoginPassword.setOnClickListener {
            RouteNavigator.build("/module_account/SettingLoginPasswordActivity").navigation(this)
        }
        ViewUtils.onClick(binding.tvRefresh, SecureLoadClick(this).asViewAction())
        ViewUtils.onClick(binding.tvLogoff, LogoffNavigation(this).asViewAction())
        model.errorMessage.observe(this) { ToastUtil.show(it) }
        model.userInfo.observe(this) {
            userInfo = it
            binding.tvIdentity.text = if (it.identity_verified != 0) "实名认证：已认证" else "实名认证：未认证"
            if (pendingRefresh || !isReady) {
                pendingRefresh = false
                refresh()
            }
        }
        model.passwordSet.observe(this) {
            binding.tvPassword.text = if (it) "钱包密码：已设置" else "钱包密码：未设置"
            isReady = true
            toggleVisibility(loadingRef, false)
        }
        model.loadUserInfo()
    }

    /** Loads the secure settings without the loading view. */
    fun refresh() {
        CoroutineLauncher.launch(model, LoadSettingsCoroutine(model, null))
    }
}
