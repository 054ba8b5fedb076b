/*
 * Fetches one page of the black list via BlackListRequest on the repository, handing each emitted
 * result and any thrown error to the callback.
 */
package app.common.base

import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

suspend fun fetchBlackList(
    viewModel: CommonViewModel,
    page: Int,
    callback: LiveRequestCallback<List<BlackUser>>
) {
    (viewModel.repository.request(BlackListRequest(page, viewModel.repository)))
        .catch { callback.postValue(it) }
        .collect { callback.postValue(it) }
}
