/*
 * Sends the stored add-attention parameter through api.addAttention and emits the single response
 * to whatever collector is passed to invoke.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.Empty
import com.star.cosmo.square.data.AddAttentionParam
import kotlinx.coroutines.flow.FlowCollector

class AddAttentionContinuation(private val repository: SquareApiHolder, private val param: AddAttentionParam) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        // If this call throws, invoke ends before emit, so the collector receives nothing.
        val response = repository.api.addAttention(param)
        collector.emit(response)
    }
}
