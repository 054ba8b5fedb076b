/*
 * Fetches the banner list with no parameters and emits the single response to the collector passed
 * to invoke.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.BannerList
import kotlinx.coroutines.flow.FlowCollector

class FetchBannerListContinuation(private val repository: SquareApiHolder) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<BannerList>>) {
        val response = repository.api.fetchBannerList()
        collector.emit(response)
    }
}
