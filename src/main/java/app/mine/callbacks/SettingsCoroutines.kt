package app.mine.callbacks

import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** Sets privacy switch type to value (0/1); then the switches are loaded again as the server keeps them. */
class PrivacySettingRequest(
    private val model: SettingsViewModel,
    private val type: Int,
    private val value: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.repository
        repository.request(suspend { repository.setUserProfile(type, value) })
            .catch { model.errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) model.loadPrivacySettings() else model.errorMessage.postValue(it.msg) }
    }
}

/** Loads the secure settings: whether the wallet password is set, posted to passwordSet. */
class LoadSettingsCoroutine(private val model: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.repository
        repository.request(suspend { repository.checkIsSetPassword() })
            .catch { model.errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) model.passwordSet.postValue((it.data?.is_set ?: 0) == 1) else model.errorMessage.postValue(it.msg) }
    }
}
