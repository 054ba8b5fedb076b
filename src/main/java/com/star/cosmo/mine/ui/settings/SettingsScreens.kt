/*
 * Four settings screens built on MineScreen. SettingsActivity only routes to the other pages and
 * to the web settings page. GeneralSettingActivity shows two locally stored toggles and links to
 * the block list. BlackListActivity pages through the blocked users, keeps every loaded row in
 * blackListData and redraws all rows after each change, showing load more while fewer than total
 * are held. PrivacySettingActivity mirrors the server's privacy values in two switches and passes
 * the user's changes to its listeners.
 */
package com.star.cosmo.mine.ui.settings

import android.content.Intent
import android.widget.TextView
import app.account.sms.RouteNavigator
import app.mine.callbacks.BlackListNavigator
import app.mine.callbacks.BlackListRefreshCallback
import app.mine.callbacks.BlackListRequestCallback
import app.mine.callbacks.PrivacySwitchListener
import app.mine.callbacks.PrivacySwitchListener2
import app.config.RouteUrls
import com.alibaba.android.arouter.launcher.ARouter
import app.mine.callbacks.ToggleOneListener
import app.mine.callbacks.ToggleTwoListener
import app.common.base.RemoveBackListCoroutine
import app.common.base.UserBlackListRequest
import kotlinx.coroutines.flow.catch
import app.setting.AppSettings
import app.setting.UserSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.CommonViewModel
import coroutine.launch
import databinding.ActivityBlackListBinding
import databinding.MineActivityGeneralSettingBinding
import databinding.MineActivityPrivacySettingBinding
import databinding.MineActivitySettingsBinding
import android.widget.LinearLayout
import toast.ToastUtil
import views.ViewUtils

/** The settings list: general, privacy, security, teen mode and the web settings page. */
@Route(path = "/module_mine/SettingsActivity")
class SettingsActivity : MineScreen<MineActivitySettingsBinding, SettingsViewModel>() {
    override fun createBinding() = MineActivitySettingsBinding.inflate(layoutInflater)

    override fun viewModelClass() = SettingsViewModel::class.java

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Each row navigates by route path. A path must match its target's @Route, as the general,
        // privacy and secure paths do here.
        binding.tvGeneral.setOnClickListener { RouteNavigator.build("/module_mine/GeneralSettingActivity").navigation(this) }
        binding.tvPrivacy.setOnClickListener { RouteNavigator.build("/module_mine/PrivacySettingActivity").navigation(this) }
        binding.tvSecure.setOnClickListener { RouteNavigator.build("/module_mine/SecureActivity").navigation(this) }
        binding.tvTeenMode.setOnClickListener { RouteNavigator.build("/module_mine/AdolescentModelActivity").navigation(this) }
        // SettingsActionClickListener's case 0 (the listener stays out of the build with its room hosts).
        binding.tvWebSettings.setOnClickListener {
            // The web page receives its address through the url extra, taken from
            // RouteUrls.settingsUrl.
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", RouteUrls.settingsUrl).navigation(this)
        }
    }
}

/** General settings: the room voice and slide-to-switch-room toggles, and the block list. */
@Route(path = "/module_mine/GeneralSettingActivity")
class GeneralSettingActivity : MineScreen<MineActivityGeneralSettingBinding, SettingsViewModel>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    override fun createBinding() = MineActivityGeneralSettingBinding.inflate(layoutInflater)

    override fun viewModelClass() = SettingsViewModel::class.java

    override fun initView() {
        val setting = AppSettings.getAppSetting()
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Both switches start from stored preferences read through UserSettings.propertyRefs
        // entries 0 and 1 and cast to Boolean. The listeners are attached afterwards, so setting
        // the start state does not fire them.
        binding.switchVoice.isChecked = setting.boolPrefs.getValue(setting, UserSettings.propertyRefs[0]) as Boolean
        binding.switchSlice.isChecked = setting.boolPrefsExtra.getValue(setting, UserSettings.propertyRefs[1]) as Boolean
        binding.switchVoice.setOnCheckedChangeListener(ToggleOneListener())
        binding.switchSlice.setOnCheckedChangeListener(ToggleTwoListener())
        ViewUtils.onClick(binding.tvBlackList, BlackListNavigator(this).asViewAction())
    }
}

/** The users the user blocked, a page at a time; each row takes its user off the list. */
@Route(path = "/module_mine/BlackListActivity")
class BlackListActivity : MineScreen<ActivityBlackListBinding, CommonViewModel>() {
    companion object {
        const val REQUEST_CODE = 0

        /** Read by RoomPanelClickListener's back entry (type 1). */
        const val DEFAULT_FLAG = 0
    }

    /** The page loadData loads next. */
    @JvmField
    var page = 1

    /**
     * The users loaded so far, in the server's order. The positions render hands to each row index
     * into this list.
     */
    @JvmField
    val blackListData = ArrayList<BlackUser>()

    /**
     * The server's count of blocked users. It is compared with blackListData.size to decide on
     * load more, and each removal lowers it by one.
     */
    @JvmField
    var total = 0

    /** The rows of blackListData. */
    @JvmField
    val blackList = BlackListRows()

    inner class BlackListRows {
        /** Takes row position off the list. */
        fun removeAt(position: Int) {
            // position must be the row's current index. render rebuilds every row after each
            // removal, so the positions stay in step with the list.
            blackListData.removeAt(position)
            total--
            render()
        }
    }

    override fun createBinding() = ActivityBlackListBinding.inflate(layoutInflater)

    override fun viewModelClass() = CommonViewModel::class.java

    override fun initView() {
        binding.ivBack.setOnClickListener(app.audio.panel.RoomPanelClickListener(this, 1))
        val loadMore = BlackListRefreshCallback(this)
        binding.tvLoadMore.setOnClickListener { loadMore.onLoadMore() }
        // The loading state stays until the first answer either calls render or shows the error
        // view.
        binding.stateLayout.showLoading()
        loadData()
    }

    fun loadData() {
        // The page is captured when the request starts, and that captured value is sent and
        // checked, not page. An answer for page 1 replaces the list, and any later page is
        // appended.
        val requested = page
        val callback = object : LiveRequestCallback<UserBlackListData>(this) {
            override fun onSuccessful(response: BaseResponse<UserBlackListData>) {
                val data = response.data
                // A non-200 code or missing data keeps the rows already loaded but switches the
                // state layout to its error view.
                if (response.code != 200 || data == null) {
                    ToastUtil.show(response.msg)
                    binding.stateLayout.showError()
                    return
                }
                // Clearing on page 1 stops a reload from doubling the rows. For example, with 20
                // rows held, a page-1 answer of 20 leaves 20 rows, not 40.
                if (requested == 1) blackListData.clear()
                blackListData.addAll(data.list)
                total = data.total
                render()
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                binding.stateLayout.showError()
            }
        }
        // The page of the block list (UserBlackListCoroutine is the personal page's block status).
        getViewModel().launch {
            val repository = getViewModel().repository
            repository.request(UserBlackListRequest(requested, repository, null))
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
        }
    }

    private fun render() {
        val rows: LinearLayout = binding.llBlackList
        // Every call rebuilds all rows, so each remove button captures its position as it stands
        // now.
        rows.removeAllViews()
        blackListData.forEachIndexed { position, user ->
            val row = LinearLayout(this)
            row.addView(TextView(this).apply { text = user.nickname; setPadding(24, 24, 24, 24) },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(this).apply {
                text = "移除"
                setPadding(24, 24, 24, 24)
                setOnClickListener { remove(user, position) }
            })
            rows.addView(row)
        }
        // The state layout shows empty when no user is held. Load more stays visible only while
        // fewer rows are held than total: 20 of 45 shows it, and 45 of 45 hides it.
        if (blackListData.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
        ViewUtils.setVisible(binding.tvLoadMore, blackListData.size < total)
    }

    private fun remove(user: BlackUser, position: Int) {
        // The loading view is shown before the request. BlackListRequestCallback receives the row
        // position, so the row to take off is fixed at the moment of the tap.
        toggleVisibility(loadingRef, true)
        val callback = BlackListRequestCallback(this, position)
        getViewModel().launch { RemoveBackListCoroutine(getViewModel(), user.user_id, callback).invoke() }
    }
}

/** Privacy switches kept by the server: hide location (type 10) and invisible visits (type 12). */
@Route(path = "/module_mine/PrivacySettingActivity")
class PrivacySettingActivity : MineScreen<MineActivityPrivacySettingBinding, SettingsViewModel>() {
    override fun createBinding() = MineActivityPrivacySettingBinding.inflate(layoutInflater)

    override fun viewModelClass() = SettingsViewModel::class.java

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        getViewModel().privacySettings.observe(this) { settings ->
            // The switches show the server's values; their listeners are off while they are set.
            binding.switchHideLocation.setOnCheckedChangeListener(null)
            binding.switchHideVisit.setOnCheckedChangeListener(null)
            // A switch is on only when a setting of its type has value 1, and a missing type
            // leaves it off. For example, a list holding only type 10 with value 1 turns
            // hide-location on and hide-visit off.
            binding.switchHideLocation.isChecked = settings.any { it.type == 10 && it.value == 1 }
            binding.switchHideVisit.isChecked = settings.any { it.type == 12 && it.value == 1 }
            binding.switchHideLocation.setOnCheckedChangeListener(PrivacySwitchListener(this))
            binding.switchHideVisit.setOnCheckedChangeListener(PrivacySwitchListener2(this))
        }
        // This call comes after the observer is attached, so the first answer sets the switches.
        getViewModel().loadPrivacySettings()
    }
}
