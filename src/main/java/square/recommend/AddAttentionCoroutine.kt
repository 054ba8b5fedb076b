package square.recommend

import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

// ---- AddAttentionCoroutine ----
suspend fun AddAttentionCoroutine(
    viewModel: SquareRecommondViewModel,
    params: AddAttentionParam,
) {
    // Waits 300 ms first; cancelling during this wait sends no request.
    delay(300)
    val repository = viewModel.repository
    repository.request { AddAttention(repository, params) }
        .catch {
            it.printStackTrace()
            viewModel.errorMessage.k("网络异常")
        }
        .collect {
            if (it.code != 200) {
                viewModel.errorMessage.k(it.msg)
            } else {
                viewModel.emptyState.k(Empty())
            }
        }
}
