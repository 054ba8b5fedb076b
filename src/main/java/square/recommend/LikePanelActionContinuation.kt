package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Sends a thumbs-up request for one moment after a 300 ms wait.
 */
class LikePanelActionContinuation(
    private val viewModel: SquareRecommondViewModel,
    private val details: MomentsDetails
) {
    suspend operator fun invoke() {
        delay(300)
        val param = ThumbsupParam(details.momentsId, details.alreadyThumbsupFlag)
        viewModel.repository.request(ThumbsupContinuation(viewModel.repository, param)::invoke)
            .catch {
                it.printStackTrace()
                viewModel.recommendUrl.k("网络异常")
            }
            .collect(LikePanelResultCollector(viewModel))
    }

    class LikePanelResultCollector(private val model: SquareRecommondViewModel) : FlowCollector<BaseResponse> {
        override suspend fun emit(value: BaseResponse) {
            // Only code 200 counts as success; other codes forward the server msg.
            when (value.code) {
                200 -> model.recommendSubtitle.k("")

                else -> model.recommendUrl.k(value.msg)
            }
        }

    }
}
