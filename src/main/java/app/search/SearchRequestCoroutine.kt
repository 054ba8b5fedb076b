package app.search

import com.star.cosmo.search.ui.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/** Asks the server for the keyword's results and posts them (an empty list on failure) to the view model. */
class SearchRequestCoroutine(
    private val viewModel: SearchViewModel,
    private val keyword: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.search(keyword)
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect { viewModel.results.postValue(it.data ?: emptyList()) }
    }
}
