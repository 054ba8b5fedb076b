package mainapi

import com.star.cosmo.main.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The follow request (v1/relation/attention with attention_id) from the personal page: the server
 * turns the reader's follow of userId on or off; success goes to done, failure to the error stream.
 */
private suspend fun attention(viewModel: MainViewModel, userId: Int, done: androidx.lifecycle.MutableLiveData<Int?>) {
    val repository = viewModel.repository
    repository.request(suspend { repository.api.attention(repository.body(JSONObject().put("attention_id", userId))) })
        .catch { viewModel.attentionErrorLiveData.postValue("网络异常") }
        .collect { if (it.code == 200) done.postValue(userId) else viewModel.attentionErrorLiveData.postValue(it.msg) }
}

class FollowUserCoroutine(private val viewModel: MainViewModel, private val userId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = attention(viewModel, userId, viewModel.attentionLiveData)
}

class UnfollowUserCoroutine(private val viewModel: MainViewModel, private val userId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = attention(viewModel, userId, viewModel.cancelAttentionLiveData)
}
