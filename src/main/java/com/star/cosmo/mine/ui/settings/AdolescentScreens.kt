package com.star.cosmo.mine.ui.settings

import android.content.Intent
import app.mine.callbacks.AdolescentVerifyNavigation
import app.mine.callbacks.SmsCodeCompleteListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV
import databinding.MineActivityAdolescentModelBinding
import databinding.MineActivityAdolescentVerifyBinding
import toast.ToastUtil
import views.ViewUtils

/** Whether teen mode is on: its password is kept under "enable_adolescent" in the default store. */
internal fun adolescentModeEnabled(): Boolean = !MMKV.defaultMMKV().decodeString("enable_adolescent", "").isNullOrEmpty()

/** Teen mode: its state and the switch; leaving is blocked while the mode is on. */
@Route(path = "/module_mine/AdolescentModelActivity")
class AdolescentModelActivity : MineScreen<MineActivityAdolescentModelBinding, SettingsViewModel>() {
    companion object {
        const val REQUEST_CODE = 34
    }

    fun isAdolescentModeEnabled(): Boolean = adolescentModeEnabled()

    override fun createBinding() = MineActivityAdolescentModelBinding.inflate(layoutInflater)

    override fun viewModelClass() = SettingsViewModel::class.java

    override fun initView() {
        // SettingsClickHandler's case 0 (the listener stays out of the build with its room hosts): leaving is
        // blocked while teen mode is on.
        binding.ivBack.setOnClickListener {
            if (!isAdolescentModeEnabled()) onBackPressed()
            else ToastUtil.show("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。")
        }
        ViewUtils.onClick(binding.tvSwitch, AdolescentVerifyNavigation(this).asViewAction())
        showState()
    }

    private fun showState() {
        val on = isAdolescentModeEnabled()
        binding.tvState.text = if (on) "青少年模式已开启" else "青少年模式未开启"
        binding.tvSwitch.text = if (on) "关闭青少年模式" else "开启青少年模式"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) showState()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isAdolescentModeEnabled()) {
            ToastUtil.show("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。")
            return
        }
        super.onBackPressed()
    }
}

/** Teen mode's password: sets it to turn the mode on, checks it to turn the mode off. */
@Route(path = "/module_mine/AdolescentVerifyActivity")
class AdolescentVerifyActivity : MineScreen<MineActivityAdolescentVerifyBinding, SettingsViewModel>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    fun isAdolescentModeEnabled(): Boolean = adolescentModeEnabled()

    override fun createBinding() = MineActivityAdolescentVerifyBinding.inflate(layoutInflater)

    override fun viewModelClass() = SettingsViewModel::class.java

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvTitle.text = if (isAdolescentModeEnabled()) "输入密码，关闭青少年模式" else "设置密码，开启青少年模式"
        binding.codeView.setOnChangeListener(SmsCodeCompleteListener(this))
    }
}
