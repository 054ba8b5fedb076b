/*
 * A coroutine body that sends one comment's like state and tells the view model only about
 * trouble; a successful like posts nothing.
 */
package square.recommend

import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/** Sends a comment's like state (v1/moments/comment/thumbsup); a failure's reason goes to errorMessage. */
class CommentLikeCoroutine(private val viewModel: CommentViewModel, private val param: CommentLikeParam, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val like = AddCommentLikeContinuation(viewModel.repository, param)
        // flowOn runs the request on the IO dispatcher while collecting stays in the caller's
        // context. catch sees only upstream errors, so a code other than 200 is handled in
        // collect.
        flow { like(this) }.flowOn(Dispatchers.IO)
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect { if (it.code != 200) viewModel.errorMessage.postValue(it.msg) }
    }
}
