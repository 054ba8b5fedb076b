/*
 * Two suspend functions, each run with a CoroutineScope, that send a block-list change through the
 * comment view model's repository and post whatever comes back to a LiveRequestCallback.
 * repository.request turns the API call into a flow. Both catch and collect end in
 * callback.postValue, so an error and a result reach the same callback.
 */
package comment

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import square.recommend.AddBackListContinuation
import kotlin.coroutines.Continuation

/** Puts userId on the reader's block list (v1/relation/addBlackList); the outcome goes to callback. */
class BlockUserCoroutine(
    private val viewModel: CommentViewModel,
    private val userId: Int,
    private val callback: LiveRequestCallback<Empty>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // AddBackListContinuation builds the add call from userId and the repository, and its
        // invoke is passed as the request function.
        repository.request(AddBackListContinuation(userId, repository)::invoke)
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** Takes userId off the reader's block list (v1/relation/removeBlack); the outcome goes to callback. */
class UnblockUserCoroutine(
    private val viewModel: CommentViewModel,
    private val userId: Int,
    private val callback: LiveRequestCallback<Empty>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The removal body is a JSON object with userId under remove_id, wrapped by
        // repository.body.
        repository.request(suspend { repository.api.removeBlack(repository.body(JSONObject().put("remove_id", userId))) })
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
