/*
 * Loads one page of a relationship list for the relationship screens. Each class is a coroutine
 * body that CoroutineLauncher runs, and each goes through loadPage with its own UserApi call and
 * its own pair of view-model LiveData: one for rows, one for a failure message.
 */
package app.ui.relation

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** One page (20 rows) of a relationship list: the rows go to list, a failure's reason to message. */
private suspend fun <T> loadPage(
    viewModel: RelationshipViewModel,
    page: Int,
    list: MutableLiveData<ArrayList<T>>,
    message: MutableLiveData<String>,
    call: suspend (okhttp3.RequestBody) -> BaseResponse<ArrayList<T>>,
) {
    val repository = viewModel.repository
    // limit is fixed at 20, the same size RelationFragments' showPage uses to spot the last page;
    // page is sent as given, with no check for zero or negative values.
    val body = repository.body(JSONObject().put("page", page).put("limit", 20))
    // A thrown failure posts its message, or the fixed fallback text. A response with any code
    // other than 200 posts msg, or an empty string when msg is null. A 200 with null data still
    // posts an empty list, so the observer always hears back.
    repository.request(suspend { call(body) })
        .catch { message.postValue(it.message ?: "网络异常") }
        .collect { if (it.code == 200) list.postValue(it.data ?: ArrayList()) else message.postValue(it.msg ?: "") }
}

/** The fans list's page (v1/user/fansList), as FansFragment2 loads it. */
class PosterEntryPoint(private val viewModel: RelationshipViewModel, private val page: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadPage(viewModel, page, viewModel.fansList, viewModel.fansMessage) { viewModel.repository.api.getFansList(it) }
}

/** The followed users' page (v1/relation/attentionList). */
class FollowListCoroutine(private val viewModel: RelationshipViewModel, private val page: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadPage(viewModel, page, viewModel.followList, viewModel.followMessage) { viewModel.repository.api.getAttentionList(it) }
}

/** Visitors tab 0: who visited the user (v1/relation/getGuestLog). */
class VisitorsPrimaryLoader(private val viewModel: RelationshipViewModel, private val page: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Posts to the same visitorList and visitorMessage as VisitorsSecondaryLoader, so a result
     * does not say which tab asked for it.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        loadPage(viewModel, page, viewModel.visitorList, viewModel.visitorMessage) { viewModel.repository.api.getGuestLog(it) }
}

/** Visitors tab 1: whom the user visited (v1/relation/getVisitLog). */
class VisitorsSecondaryLoader(private val viewModel: RelationshipViewModel, private val page: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadPage(viewModel, page, viewModel.visitorList, viewModel.visitorMessage) { viewModel.repository.api.getVisitLog(it) }
}
