package square.recommend

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

// ---- AddBacklistCoroutine ----
suspend fun AddBacklistCoroutine(
    viewModel: SquareRecommondViewModel,
    roomId: Int,
    data: LiveRequestCallback<Empty>,
) {
    // Waits 300 ms first; cancelling here sends nothing.
    delay(300)
    val repository = viewModel.repository
    repository.request { AddBacklist(roomId, repository) }
        .catch {
            it.printStackTrace()
            // Errors and responses reach the same callback.
            data.postValue(it)
        }
        .collect {
            data.postValue(it)
        }
}
