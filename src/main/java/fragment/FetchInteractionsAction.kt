package fragment

import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches the new interaction messages of param.type into the local database, then posts the kept ones. */
class FetchInteractionsAction(
    private val viewModel: SystemMessageViewModel,
    private val param: InterationListParam,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchInteractions(param)
    }
}
