/*
 * Two coroutine bodies that load a user's CP data into MainViewModel's live data. Each builds a
 * JSON body holding user_id and collects the repository's request flow. A 200 reply posts its
 * data, while any other reply or a thrown error goes to errorMessage.
 */
package mainviewmodel

import com.star.cosmo.main.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** Loads userId's main CP relation into MainViewModel.cpInfo (v1/relation/cpInfo). */
class FetchUserRelationCoroutine(private val viewModel: MainViewModel, private val userId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // catch only handles exceptions from the upstream request flow, not from collect. The
        // exception's message, which may be null, is posted as the error.
        repository.request(suspend { repository.api.cpInfo(repository.body(JSONObject().put("user_id", userId))) })
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) viewModel.cpInfo.postValue(it.data) else viewModel.errorMessage.postValue(it.msg) }
    }
}

/** Loads userId's CP relations into MainViewModel.cpList (v1/relation/cpList). */
class FetchRelationListCoroutine(private val viewModel: MainViewModel, private val userId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // Unlike cpInfo, a 200 reply with null data counts as a failure here. It posts the reply's
        // msg instead of clearing cpList.
        repository.request(suspend { repository.api.cpList(repository.body(JSONObject().put("user_id", userId))) })
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect { if (it.code == 200 && it.data != null) viewModel.cpList.postValue(it.data) else viewModel.errorMessage.postValue(it.msg) }
    }
}
