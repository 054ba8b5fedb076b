/*
 * Coroutine bodies for the comment and publish screens, each making one request through its view
 * model's repository. repository.request turns a suspending call into a flow. catch takes thrown
 * failures, and collect branches on the response code, with 200 meaning success. Results go out
 * with postValue, so they can be posted from whatever thread collects. The tasks keep no state
 * between launches.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.CommentListData
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMomentParam
import com.star.cosmo.square.ui.CommentViewModel
import com.star.cosmo.square.ui.PublishPosterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** Loads page (from 1, 20 rows) of the moment's comments into commentListData; errors reach loadMessage. */
class LoadCommentsTask(
    private val viewModel: CommentViewModel,
    private val momentsId: Int,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The body is the JSON {"moments_id": 7, "page": 2, "size": 20} for moment 7's second
        // page; repository.body wraps it for the call.
        val json = JSONObject().put("moments_id", momentsId).put("page", page).put("size", 20)
        val load: suspend () -> BaseResponse<CommentListData> = { repository.api.getCommentList(repository.body(json)) }
        // catch sits before collect, so it handles failures of the request itself; an exception
        // thrown inside collect would not reach it.
        repository.request(load)
            .catch {
                it.printStackTrace()
                viewModel.loadMessage.postValue("网络异常")
            }
            .collect {
                // A success without data still posts an empty CommentListData, so observers always
                // get a non-null list object.
                if (it.code == 200) viewModel.commentListData.postValue(it.data ?: CommentListData())
                else viewModel.loadMessage.postValue(it.msg)
            }
    }
}

/** Sends the comment: success reaches submitResult, a refusal or a failure submitMessage. */
class PublishCommentTask(
    private val viewModel: CommentViewModel,
    private val param: PublishCommentParam,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val publish: suspend () -> BaseResponse<Empty> = { repository.api.publishComment(param) }
        repository.request(publish)
            .catch {
                it.printStackTrace()
                viewModel.submitMessage.postValue("网络异常")
            }
            .collect {
                // The answer carries nothing the screen needs, so success posts a fresh Empty.
                if (it.code == 200) viewModel.submitResult.postValue(Empty())
                else viewModel.submitMessage.postValue(it.msg)
            }
    }
}

/** Deletes one comment of the moment; the answer or the failure reaches callback. */
class DeleteCommentTask(
    private val viewModel: CommentViewModel,
    private val momentsId: Int,
    private val commentId: Int,
    private val callback: LiveRequestCallback<Empty>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // Neither branch checks the code: the response or the thrown error goes to callback as it
        // is, and callback decides what to show.
        repository.request(DeleteCommentContinuation(momentsId, commentId, repository)::invoke)
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** Deletes the moment the comments belong to: success reaches deleteResult, else deleteMessage. */
class DeleteTask(
    private val viewModel: CommentViewModel,
    private val momentsId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // This is the same delete request the square feed's DeleteMomentsCoroutine makes, but the
        // outcome goes to this screen's deleteResult or deleteMessage.
        repository.request(DeleteMomentContinuation(momentsId, repository)::invoke)
            .catch {
                it.printStackTrace()
                viewModel.deleteMessage.postValue("网络异常")
            }
            .collect {
                if (it.code == 200) viewModel.deleteResult.postValue(Empty())
                else viewModel.deleteMessage.postValue(it.msg)
            }
    }
}

/** Publishes a moment: the answer, or the failure, reaches resultLiveData. */
class PublishMomentTask(
    private val viewModel: PublishPosterViewModel,
    private val param: PublishMomentParam,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val publish: suspend () -> BaseResponse<Empty> = { repository.api.publishMoment(param) }
        repository.request(publish)
            .catch {
                it.printStackTrace()
                // Both the thrown error and every response, whatever its code, land in
                // resultLiveData, so its observers must tell them apart.
                viewModel.resultLiveData.postValue(it)
            }
            .collect { viewModel.resultLiveData.postValue(it) }
    }
}
