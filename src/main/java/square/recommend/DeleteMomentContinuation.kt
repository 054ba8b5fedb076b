/*
 * Wraps the moment id in a JSON body, sends it through api.deleteMoment, and emits the one
 * response to the collector given to invoke.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class DeleteMomentContinuation(private val momentsId: Int, private val repository: SquareApiHolder) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val json = JSONObject()
        json.put("moments_id", momentsId)
        // The api receives repository.body's result, not the JSONObject.
        val requestBody = repository.body(json)
        val response = repository.api.deleteMoment(requestBody)
        collector.emit(response)
    }
}
