/*
 * After a 300 ms wait, sends a thumbs-up request built from a moment's id and its
 * alreadyThumbsupFlag, then feeds the result into the recommend view model. Code 200 posts an
 * empty string to recommendSubtitle, other codes post value.msg to recommendUrl, and an exception
 * from the flow posts a fixed error text to recommendUrl. The class itself is a suspend function
 * of CoroutineScope, so it can be passed wherever such a block is expected.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

class LikePanelActionContinuation(
    private val viewModel: SquareRecommondViewModel,
    private val details: MomentsDetails,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this wait stops the request from being sent at all.
        delay(300)
        val param = ThumbsupParam(details.momentsId, details.alreadyThumbsupFlag)
        viewModel.repository.request(ThumbsupContinuation(viewModel.repository, param)::invoke)
            .catch {
                it.printStackTrace()
                viewModel.recommendUrl.postValue("网络异常")
            }
            .collect(LikePanelResultCollector(viewModel))
    }

    /**
     * Maps each response onto live data with postValue, so emit does not have to run on the main
     * thread.
     */
    class LikePanelResultCollector(private val model: SquareRecommondViewModel) : FlowCollector<BaseResponse<Empty>> {
        override suspend fun emit(value: BaseResponse<Empty>) {
            when (value.code) {
                200 -> model.recommendSubtitle.postValue("")

                else -> model.recommendUrl.postValue(value.msg)
            }
        }

    }
}
