package com.star.cosmo.main.user

import androidx.activity.viewModels
import app.personal.ui.BirthdayDialogLauncher
import app.personal.ui.GenderSelectClickListener
import app.personal.ui.HiltProfileActivityBase
import app.personal.ui.SubmitProfileUpdateAction
import cn.tjldxq.star.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import databinding.FirstLoginInfoSelectBinding
import toast.ToastUtil
import viewktx.setClickListener

/**
 * The first login's profile (/module_main/FirstLoginInfoSelectActivity): gender and birthday (its
 * zodiac sign shown), then the submit sends both through MineGeneralViewModel.updateUserInfo.
 */
@Route(path = "/module_main/FirstLoginInfoSelectActivity")
class FirstLoginInfoSelectActivity : HiltProfileActivityBase<FirstLoginInfoSelectBinding, MineGeneralViewModel>() {
    @JvmField val generalViewModel = viewModels<MineGeneralViewModel>()

    /** 1 man, 2 woman, 0 not chosen yet. */
    @JvmField var gender = 0
    /** The birthday as "MMdd", null until one is picked. */
    @JvmField var monthDay: String? = null
    @JvmField var birthYear = 0
    @JvmField var birthday: Pair<Int, Int>? = null

    override fun inflateBinding(): FirstLoginInfoSelectBinding = FirstLoginInfoSelectBinding.inflate(layoutInflater)

    override fun FirstLoginInfoSelectBinding.setupViews() {
        boyImage.setOnClickListener {
            gender = 1
            boyImage.setImageResource(R.mipmap.main_log_on_boy_grey_img_select)
            girlImage.setImageResource(R.mipmap.main_log_on_girl_grey_img)
            updateConfirmState()
        }
        girlImage.setOnClickListener(GenderSelectClickListener(this@FirstLoginInfoSelectActivity, this))
        birthdayPanel.setClickListener(BirthdayDialogLauncher(this@FirstLoginInfoSelectActivity))
        btnConfirm.setClickListener(SubmitProfileUpdateAction(this@FirstLoginInfoSelectActivity))
    }

    override fun observeViewModels() {
        // The profile comes back once the server took the change: the first login goes on to the main screen.
        generalViewModel.value.userInfo.observe(this) {
            toggleVisibility(loadingRef, false)
            ARouter.getInstance().build("/module_main/MainActivity").navigation(this)
            finish()
        }
        generalViewModel.value.errorMessage.observe(this) {
            toggleVisibility(loadingRef, false)
            ToastUtil.show(it)
        }
    }

    override fun requestInitialData() {}

    /** The submit button works once both a gender and a birthday are chosen. */
    fun updateConfirmState() {
        mBinding.btnConfirm.isEnabled = gender != 0 && monthDay != null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
