/*
 * Requests home settings and, on each emitted response, posts a fixed list of nine report reason
 * labels to tagList; the response content itself is not read.
 */
package app.common.base

import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

suspend fun getHomeSetting(viewModel: CommonViewModel) {
    (viewModel.repository.request(HomeSettingRequest()))
        .catch {
            // errors are ignored
        }.collect {
            viewModel.tagList.postValue(
                arrayListOf(
                    "外部引流",
                    "虚假广告",
                    "恶意骚扰",
                    "污言秽语",
                    "涉黄赌毒",
                    "诱导消费",
                    "网络诈骗",
                    "违法乱法",
                    "政治敏感"
                )
            )
        }
}

/** getHomeSetting as the coroutine block that CoroutineLauncher starts (the report screen's request). */
class GetHomeSettingContinuation(private val viewModel: CommonViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; invoking simply runs getHomeSetting with the stored view
     * model.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = getHomeSetting(viewModel)
}
