package app.common.base

import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads userId's user center record (device copy first, then the server's) into viewModel. */
class FetchUserInfoDetailContinuation(private val viewModel: CommonViewModel, private val userId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchUserInfoDetail(viewModel, userId)
}
