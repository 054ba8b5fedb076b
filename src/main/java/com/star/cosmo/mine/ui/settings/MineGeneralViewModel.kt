package com.star.cosmo.mine.ui.settings

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.mine.MineRepository
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserInfoBean
import coroutine.launch
import cos.CosUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaLoader
import kotlinx.coroutines.flow.catch
import viewmodel.BaseViewModel

/** The profile editor's data: the user's profile, reloaded after each change the server takes. */
class MineGeneralViewModel(@JvmField val repository: MineRepository) : BaseViewModel() {
    @JvmField
    val userInfo = MutableLiveData<UserInfoBean>()

    fun loadUserInfo() = launch {
        repository.request(suspend { repository.getUserInfo() })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200 && it.data != null) userInfo.postValue(it.data) else errorMessage.postValue(it.msg) }
    }

    /** Sends the changed fields; on success the profile is loaded again. */
    fun updateUserInfo(param: UpdateUserInfoParam) = launch {
        repository.request(suspend { repository.updatePersonalInfo(param) })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) loadUserInfo() else errorMessage.postValue(it.msg) }
    }

    /**
     * Copies the picked image (its content uri), uploads it through COS and makes its URL the
     * user's avatar; a failure reaches errorMessage.
     */
    fun uploadAvatar(uri: Uri) = launch {
        val url = try {
            val path = withContext(Dispatchers.IO) { MediaLoader.Holder.INSTANCE.load(uri, false) }
            require(path.isNotEmpty()) { "图片读取失败" }
            CosUploader.upload(path)
        } catch (e: Exception) {
            errorMessage.postValue(e.message)
            return@launch
        }
        updateAvatar(url)
    }

    /** Makes url the user's avatar; on success the profile is loaded again. */
    fun updateAvatar(url: String) = launch {
        repository.request(suspend { repository.updateAvatar(url) })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) loadUserInfo() else errorMessage.postValue(it.msg) }
    }
}
