package splash

import com.star.cosmo.splash.ui.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/**
 * Fetches the third-party config: a success goes to configLiveData, anything else to
 * errorLiveData, which makes the splash screen fall back to the stored config.
 */
class SplashRequestContinuation(
    private val viewModel: SplashViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(suspend { repository.api.getThirdPartyConfig() })
            .catch { viewModel.errorLiveData.postValue(it.message ?: it.toString()) }
            .collect {
                val data = it.data
                if (it.code == 200 && data != null) {
                    viewModel.configLiveData.postValue(data)
                } else {
                    viewModel.errorLiveData.postValue(it.msg ?: "")
                }
            }
    }
}
