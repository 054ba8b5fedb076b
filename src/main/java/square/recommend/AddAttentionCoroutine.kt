/*
 * A suspend function object that waits 300 ms and then runs the AddAttentionContinuation request
 * built from params through the view model's repository flow. Outcomes are posted to the view
 * model's LiveData.
 */
package square.recommend

import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

// ---- AddAttentionCoroutine ----
class AddAttentionCoroutine(
    private val viewModel: SquareRecommondViewModel,
    private val params: AddAttentionParam,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(300)
    val repository = viewModel.repository
    repository.request(AddAttentionContinuation(repository, params)::invoke)
        .catch {
            it.printStackTrace()
            viewModel.errorMessage.postValue("网络异常")
        }
        .collect {
            // A non-200 code posts the server message. Success posts a new Empty to emptyState.
            if (it.code != 200) {
                viewModel.errorMessage.postValue(it.msg)
            } else {
                viewModel.emptyState.postValue(Empty())
            }
        }
  }
}
