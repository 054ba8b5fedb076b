/*
 * Waits 300 ms, then runs an AddBackListContinuation request for roomId through the view model's
 * repository. Both the collected responses and any thrown exception are forwarded to the same
 * LiveRequestCallback.
 */
package square.recommend

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

// ---- AddBacklistCoroutine ----
class AddBacklistCoroutine(
    private val viewModel: SquareRecommondViewModel,
    private val roomId: Int,
    private val data: LiveRequestCallback<Empty>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(300)
    val repository = viewModel.repository
    repository.request(AddBackListContinuation(roomId, repository)::invoke)
        .catch {
            it.printStackTrace()
            // The Throwable itself is posted, so a single observer of data receives both responses
            // and errors.
            data.postValue(it)
        }
        .collect {
            data.postValue(it)
        }
  }
}
