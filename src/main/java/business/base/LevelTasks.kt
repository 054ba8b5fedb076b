/*
 * Two suspend function objects, each loading one level: the wealth level and the host level. A
 * caller launches them as coroutine blocks. Each object builds a flow from the view model's
 * repository, which runs the request on the IO dispatcher, and posts to its callback either the
 * response or the throwable that ended the flow.
 */
package business.base

import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** Loads the user's wealth level (v1/user/userLevel) into callback. */
class FetchUserLevelTask(
    private val viewModel: BusinessViewModel,
    private val callback: LiveRequestCallback<UserLevel>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The suspend lambda selects the request overload that emits a
     * single response. catch sits upstream of collect, so it posts failures of the request itself;
     * an exception thrown inside collect's postValue is not caught here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(suspend { repository.getUserLevel() })
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** Loads the user's host level (v1/user/liveLevel) into callback. */
class LiveLevelRequest(
    private val viewModel: BusinessViewModel,
    private val callback: LiveRequestCallback<LiveLevel>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same path as the wealth level: a thrown request error goes to callback through catch, and a
     * completed response goes to it through collect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(suspend { repository.getLiveLevel() })
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
