/*
 * Two screens of the profile editor that share MineGeneralViewModel through MineScreen.
 * EditPersonalProfileActivity loads the profile once at start and redraws its rows on every posted
 * userInfo. Nickname and intro edits return through onActivityResult, keyed by request code, and
 * are sent as an UpdateUserInfoParam holding just that one field. A picked image goes to
 * uploadAvatar instead. After each change the server accepts, the view model reloads the profile,
 * so the rows change only through that reload. InputContentActivity reads its title, starting text
 * and length limit from the extras that openInput sets.
 */
package com.star.cosmo.mine.ui.settings

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.mine.callbacks.ImagePickResultCallback
import com.permissionx.guolindev.PermissionMediator
import com.zhihu.matisse.MimeType
import app.mine.callbacks.InputContentConfirmAction
import app.mine.callbacks.InputLengthWatcher
import app.mine.callbacks.RegionPickHandler
import app.mine.databinding.InputContentBinding
import app.settings.regionpicker.RegionPicker
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import databinding.MineActivityEditProfileBinding
import views.ViewUtils

/**
 * Edits the user's profile: the avatar (picked, uploaded through COS), nickname and intro through InputContentActivity, the region through
 * the region picker ("Province - City"); each change goes to the server, then the profile is
 * shown again as the server keeps it.
 */
@Route(path = "/module_mine/EditPersonalProfileActivity")
class EditPersonalProfileActivity : MineScreen<MineActivityEditProfileBinding, MineGeneralViewModel>() {
    /**
     * REQUEST_NICKNAME, REQUEST_INTRO and REQUEST_AVATAR are the only codes onActivityResult tells
     * apart, so these three must stay distinct.
     */
    companion object {
        const val REQUEST_CODE = 0
        const val REQUEST_NICKNAME = 1
        const val REQUEST_INTRO = 2
        const val REQUEST_AVATAR = 3
    }

    /** The region picker last opened, if any. */
    @JvmField
    var regionPicker: RegionPicker? = null

    override fun createBinding() = MineActivityEditProfileBinding.inflate(layoutInflater)

    override fun viewModelClass() = MineGeneralViewModel::class.java

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Each posted profile rewrites all four rows. A null field shows as its label with nothing
        // after it, and a missing avatar passes an empty string to loadAvatar.
        getViewModel().userInfo.observe(this) {
            binding.ivAvatar.loadAvatar(it.avatar ?: "")
            binding.tvNickname.text = "昵称：" + (it.nickname ?: "")
            binding.tvIntro.text = "签名：" + (it.intro ?: "")
            binding.tvRegion.text = "地区：" + (it.city ?: "")
        }
        binding.ivAvatar.setOnClickListener {
            // One image from the picker, once the media permission is granted.
            val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
            // The media permission is READ_MEDIA_IMAGES on API 33 and above and
            // READ_EXTERNAL_STORAGE below that. The callback gets the image mime types, a count of
            // 1 and REQUEST_AVATAR, the code onActivityResult matches.
            PermissionMediator(this).permissions(listOf(permission))
                .request(ImagePickResultCallback(this, MimeType.ofImage(), 1, REQUEST_AVATAR))
        }
        binding.tvNickname.setOnClickListener {
            // The current value fills the input, limited to 12 characters for the nickname and 30
            // for the intro. If the profile has not loaded yet, value is null and the input starts
            // empty.
            openInput("昵称", getViewModel().userInfo.value?.nickname, 12, REQUEST_NICKNAME)
        }
        binding.tvIntro.setOnClickListener {
            openInput("签名", getViewModel().userInfo.value?.intro, 30, REQUEST_INTRO)
        }
        binding.tvRegion.setOnClickListener {
            // Each tap builds a new picker, and regionPicker keeps the one from the latest tap.
            // The cast fits the handler to the picker's callback type.
            val picker = RegionPicker(this)
            @Suppress("UNCHECKED_CAST")
            picker.onRegionSelected = RegionPickHandler(this) as Function1<RegionPicker.Region2, Unit>
            regionPicker = picker
            picker.sheet.dialog.show()
        }
        // This call comes after the observer is attached, so the first profile posted is drawn.
        getViewModel().loadUserInfo()
    }

    /**
     * InputContentActivity reads these extras back under the same keys. A null content is passed
     * as an empty string.
     */
    private fun openInput(title: String, content: String?, maxLength: Int, requestCode: Int) {
        val intent = Intent(this, InputContentActivity::class.java)
            .putExtra("extraTitle", title)
            .putExtra("extraContent", content ?: "")
            .putExtra("extraMaxLength", maxLength)
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The avatar result returns early, so its intent is never read for extraContent. Only the
        // first uri in extra_result_selection is used, and a cancelled pick or an empty selection
        // does nothing.
        if (requestCode == REQUEST_AVATAR) {
            val picked = data?.getParcelableArrayListExtra<Uri>("extra_result_selection")?.firstOrNull()
            if (resultCode == Activity.RESULT_OK && picked != null) getViewModel().uploadAvatar(picked)
            return
        }
        val content = data?.getStringExtra("extraContent")
        // Text results need RESULT_OK and a non-null extraContent, though an empty string still
        // passes. Any request code other than the two below is ignored.
        if (resultCode != Activity.RESULT_OK || content == null) return
        when (requestCode) {
            REQUEST_NICKNAME -> getViewModel().updateUserInfo(UpdateUserInfoParam(nickname = content))
            REQUEST_INTRO -> getViewModel().updateUserInfo(UpdateUserInfoParam(intro = content))
        }
    }
}

/** One line of text to enter, at most maxLength characters; confirming returns it as extraContent. */
@Route(path = "/module_mine/InputContentActivity")
class InputContentActivity : MineScreen<InputContentBinding, MineGeneralViewModel>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Returns 20 when the caller passed no limit. The value is read from the intent on each call.
     */
    fun getMaxLength(): Int = intent.getIntExtra("extraMaxLength", 20)

    override fun createBinding() = InputContentBinding.inflate(layoutInflater)

    override fun viewModelClass() = MineGeneralViewModel::class.java

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.titleText.text = intent.getStringExtra("extraTitle") ?: ""
        binding.contentInput.addTextChangedListener(InputLengthWatcher(this))
        // The text is set after the watcher is added, so the watcher also sees the prefilled text.
        binding.contentInput.setText(intent.getStringExtra("extraContent") ?: "")
        // asViewAction recasts the confirm action to the view click type that ViewUtils.onClick
        // takes.
        ViewUtils.onClick(binding.confirm, InputContentConfirmAction(this, binding).asViewAction())
    }
}
