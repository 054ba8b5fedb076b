/*
 * Shows user detail from the local repository first, then always starts a remote load told whether
 * cached data was already shown.
 */
package app.common.base

import com.star.cosmo.common.ui.CommonViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch

suspend fun fetchUserInfoDetail(viewModel: CommonViewModel, userId: Int) {
    (viewModel.localRepository.request((UserInfoRequest(userId)))).catch {
        // A failed local read falls back to a remote load marked as not from the database.
        CoroutineLauncher.launch(
            viewModel, LoadByRemoteCoroutine(viewModel, userId, false)
        )
    }.collect {
        var isFromDb = false
        if (it.code == 200) {
            viewModel.userCenterData.postValue(it.data!!)
            // Only a 200 local response counts as shown from the database.
            isFromDb = true
        }
        CoroutineLauncher.launch(
            viewModel, LoadByRemoteCoroutine(viewModel, userId, isFromDb)
        )
    }

}
