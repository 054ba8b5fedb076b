/*
 * Fetches the party page header with two requests in turn, then posts both entries together in one
 * list.
 */
package app.home

import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/** Loads the party page: its banners (first entry) and the room categories as tabs (second). */
class HomeDataFetcher(
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val banners = QuickMultipleEntity(0)
        val tabs = QuickMultipleEntity(1)
        // Position 2 asks for the party page's banners. A failed request posts its message and
        // leaves bannerList as the entry was built.
        repository.request(suspend { repository.getBannerList(2) })
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect { banners.bannerList = it.data ?: emptyList() }
        repository.request(suspend { repository.getRoomCategory() })
            .catch { viewModel.errorMessage.postValue(it.message) }
            .collect { tabs.tabList = it.data ?: emptyList() }
        // Posted even when either request failed, so the page still gets both entries.
        viewModel.recommendData.postValue(listOf(banners, tabs))
    }
}
