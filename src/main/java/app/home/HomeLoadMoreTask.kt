package app.home

import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/**
 * Loads the next page of rooms (of the view model's category, 0 for all) and posts it; the page number
 * moves on once the page arrives.
 */
class HomeLoadMoreTask(
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val page = viewModel.page
        repository.request(suspend { repository.getPartyList(page, PARTY_PAGE_SIZE, viewModel.categoryId) })
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect {
                val data = it.data
                if (data != null) {
                    viewModel.page = page + 1
                    viewModel.partyList.postValue(data)
                } else {
                    viewModel.errorMessage.postValue(it.msg)
                }
            }
    }
}
