package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/** Sends the like (or unlike) of one moment; emits the one response. */
class ThumbsupContinuation(private val repository: SquareApiHolder, private val param: ThumbsupParam) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        collector.emit(repository.api.thumbsup(param))
    }
}

/**
 * Loads one page of moments: the page reaches momentsData; a refused request or a failure reaches
 * recommendTitle, which the feed shows as its error.
 */
class LoadMomentsTask(
    private val viewModel: SquareRecommondViewModel,
    private val param: MomentListParam,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val page: suspend () -> BaseResponse<MomentsData> = { repository.api.getMomentsList(param) }
        repository.request(page)
            .catch {
                it.printStackTrace()
                viewModel.recommendTitle.postValue("网络异常")
            }
            .collect {
                if (it.code == 200) viewModel.momentsData.postValue(it.data)
                else viewModel.recommendTitle.postValue(it.msg)
            }
    }
}

/** Loads the square's banners into banners; a refused request or a failure shows nothing. */
class FetchBannersTask(
    private val viewModel: SquareRecommondViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(FetchBannerListContinuation(repository)::invoke)
            .catch { it.printStackTrace() }
            .collect { if (it.code == 200 && it.data != null) viewModel.banners.postValue(it.data) }
    }
}

/**
 * Deletes the moment: on success its id reaches pageNumber (the feed removes that row), else the
 * server's message or a network error reaches toastMessage.
 */
class DeleteMomentsCoroutine(
    private val viewModel: SquareRecommondViewModel,
    private val momentsId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(DeleteMomentContinuation(momentsId, repository)::invoke)
            .catch {
                it.printStackTrace()
                viewModel.toastMessage.postValue("网络异常")
            }
            .collect {
                if (it.code == 200) viewModel.pageNumber.postValue(momentsId)
                else viewModel.toastMessage.postValue(it.msg)
            }
    }
}
